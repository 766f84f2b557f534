/*
 * Renders a form for binding a school: the user picks a province, city and district from fixed
 * in-memory tables, then types or picks a school name. All form state lives in remembered Compose
 * state inside BindSchoolScreen. The three RegionDropdown calls report choices through callbacks
 * that also clear the levels below, so city options come from cityMap keyed by province and
 * district options from districtMap keyed by city. School suggestions are built locally by
 * searchSchools from the chosen region and the typed text. The bind button checks the fields in a
 * fixed order and shows the first missing one as an error; otherwise it builds one combined string
 * and calls onNavigateBack.
 */
package com.lorravex.android.feature.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorravex.android.core.designsystem.theme.gemdesign.gemDark
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray100
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray200
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray50
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray500
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray600
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray700
import com.lorravex.android.core.designsystem.theme.gemdesign.gemGray800
import com.lorravex.android.core.designsystem.theme.gemdesign.gemPrimary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSecondary
import com.lorravex.android.core.designsystem.theme.gemdesign.gemSecondaryLight
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

/**
 * Top-level choices for the first dropdown. Each entry must also be a key in cityMap; otherwise
 * selecting it leaves the city dropdown empty and disabled.
 */
private val provinces = listOf("北京市", "上海市", "广东省", "江苏省", "浙江省")

/**
 * Maps each province to its cities. Single-city entries map a name to itself, so choosing such a
 * province offers exactly one city, and that name is also a key in districtMap.
 */
private val cityMap = mapOf(
    "北京市" to listOf("北京市"),
    "上海市" to listOf("上海市"),
    "广东省" to listOf("广州市", "深圳市", "珠海市"),
    "江苏省" to listOf("南京市", "苏州市", "无锡市"),
    "浙江省" to listOf("杭州市", "宁波市", "温州市"),
)

/**
 * Maps each city to its districts. The lookup uses the city name alone, so a city missing here
 * gives an empty list, which disables the district dropdown and makes binding fail on the district
 * check.
 */
private val districtMap = mapOf(
    "北京市" to listOf("东城区", "西城区", "朝阳区", "海淀区", "丰台区"),
    "上海市" to listOf("黄浦区", "徐汇区", "静安区", "长宁区", "普陀区"),
    "广州市" to listOf("天河区", "越秀区", "海珠区", "番禺区"),
    "深圳市" to listOf("福田区", "南山区", "罗湖区", "宝安区", "龙岗区"),
    "珠海市" to listOf("香洲区", "斗门区", "金湾区"),
    "南京市" to listOf("玄武区", "秦淮区", "建邺区", "鼓楼区"),
    "苏州市" to listOf("姑苏区", "工业园区", "吴中区", "相城区"),
    "无锡市" to listOf("梁溪区", "滨湖区", "惠山区"),
    "杭州市" to listOf("上城区", "拱墅区", "西湖区", "余杭区"),
    "宁波市" to listOf("海曙区", "江北区", "镇海区"),
    "温州市" to listOf("鹿城区", "龙湾区", "瓯海区"),
)

/**
 * Builds five fixed candidates from the region parts and keeps those containing the keyword, a
 * case-sensitive substring match. Unselected parts are empty strings, so the candidates shrink to
 * their suffixes. Example: with keyword "中学", only the first and fourth candidates survive,
 * because only they contain that text.
 */
private fun searchSchools(province: String, city: String, district: String, keyword: String): List<String> {
    val base = listOf(
        "${district}第一中学",
        "${district}实验学校",
        "${district}第二小学",
        "${city}阳光中学",
        "${province}育才小学",
    )
    // Results are filtered but not ranked, so they keep the base list order. The list is empty
    // when no candidate contains the keyword.
    return base.filter { it.contains(keyword) }
}

/**
 * Stateful screen. onNavigateBack is called by the back icon, by the cancel button and after a
 * successful bind, so the caller decides what leaving means.
 */
@Composable
fun BindSchoolScreen(
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An unset selection is an empty string, which the bind checks test with isEmpty. These values
    // use remember rather than rememberSaveable, so they reset whenever this composition is
    // recreated.
    var selectedProvince by remember { mutableStateOf("") }
    var selectedCity by remember { mutableStateOf("") }
    var selectedDistrict by remember { mutableStateOf("") }
    var schoolName by remember { mutableStateOf("") }
    // Gates whether suggestions are computed. It is set from the typed length and cleared after a
    // pick, so the list closes even though the text still has two or more characters.
    var showSuggestions by remember { mutableStateOf(false) }
    // Holds the first failed check's message. It is cleared on every school-name edit but not on
    // region changes.
    var errorMessage by remember { mutableStateOf("") }
    // Null until a bind succeeds. It drives the bound-school card, and that card's change link
    // sets it back to null.
    var boundSchool by remember { mutableStateOf<String?>(null) }

    // Recomputed on every recomposition. An empty or unknown province gives an empty list, which
    // disables the city dropdown.
    val cities = cityMap[selectedProvince] ?: emptyList()
    // Keyed by city only. After a province change resets selectedCity to empty, this list is empty
    // too.
    val districts = districtMap[selectedCity] ?: emptyList()
    // Suggestions need at least two characters and the open flag. Typing down to one character
    // hides them, and picking one fills the text but keeps them hidden until the next edit.
    val suggestions = if (schoolName.length >= 2 && showSuggestions) {
        searchSchools(selectedProvince, selectedCity, selectedDistrict, schoolName)
    } else emptyList()

    // Children are stacked in declaration order, so the bottom buttons and top bar declared after
    // the scrolling column draw on top of it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(gemGray50)
    ) {
        // The top and bottom padding keeps the scrolling content from sitting under the overlaid
        // top bar and bottom buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 120.dp)
                .padding(top = 64.dp)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // 地区选择
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(18.dp),
                    colors = CardDefaults.cardColors(containerColor = gemWhite),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                ) {
                    Column(modifier = Modifier.padding(20.dp)) {
                        Text("选择地区", color = gemGray800, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        Spacer(Modifier.height(12.dp))
                        // Three equal-weight dropdowns share the row. Each one's options depend on
                        // the selection to its left.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // A new province clears both city and district, so a city from the
                            // previous province cannot stay selected.
                            RegionDropdown(
                                placeholder = "省份",
                                options = provinces,
                                selected = selectedProvince,
                                enabled = true,
                                onSelected = { p ->
                                    selectedProvince = p
                                    selectedCity = ""
                                    selectedDistrict = ""
                                },
                                modifier = Modifier.weight(1f),
                            )
                            // A new city clears only the district; the province is kept.
                            RegionDropdown(
                                placeholder = "城市",
                                options = cities,
                                selected = selectedCity,
                                enabled = cities.isNotEmpty(),
                                onSelected = { c ->
                                    selectedCity = c
                                    selectedDistrict = ""
                                },
                                modifier = Modifier.weight(1f),
                            )
                            RegionDropdown(
                                placeholder = "区域",
                                options = districts,
                                selected = selectedDistrict,
                                enabled = districts.isNotEmpty(),
                                onSelected = { d -> selectedDistrict = d },
                                modifier = Modifier.weight(1f),
                            )
                        }
                        Spacer(Modifier.height(16.dp))
                        // 学校名称
                        Text("学校名称", color = gemGray700, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                        Spacer(Modifier.height(6.dp))
                        // The suggestion card is layered in this Box, and its 60dp top padding
                        // places it below the text field rather than over it.
                        Box {
                            // Each edit stores the text, opens or closes suggestions by length,
                            // and clears any shown error.
                            OutlinedTextField(
                                value = schoolName,
                                onValueChange = {
                                    schoolName = it
                                    showSuggestions = it.length >= 2
                                    errorMessage = ""
                                },
                                modifier = Modifier.fillMaxWidth(),
                                textStyle = TextStyle(color = gemGray800, fontSize = 14.sp),
                                placeholder = { Text("搜索并选择学校", color = gemGray500, fontSize = 14.sp) },
                                trailingIcon = {
                                    Icon(Icons.Default.Search, null, modifier = Modifier.size(16.dp), tint = gemGray500)
                                },
                                singleLine = true,
                                shape = RoundedCornerShape(12.dp),
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedContainerColor = gemGray50,
                                    unfocusedContainerColor = gemGray50,
                                    focusedBorderColor = gemPrimary,
                                    unfocusedBorderColor = gemGray200,
                                ),
                            )
                            // The card is composed only when there are matches, so an empty search
                            // shows nothing instead of an empty card.
                            if (suggestions.isNotEmpty()) {
                                Card(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 60.dp),
                                    shape = RoundedCornerShape(12.dp),
                                    colors = CardDefaults.cardColors(containerColor = gemWhite),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                                ) {
                                    // Tapping a suggestion copies it into the field and hides the
                                    // list. Region and bound state are left as they are.
                                    suggestions.forEach { suggestion ->
                                        Text(
                                            text = suggestion,
                                            color = gemDark,
                                            fontSize = 14.sp,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .clickable {
                                                    schoolName = suggestion
                                                    showSuggestions = false
                                                }
                                                .padding(horizontal = 16.dp, vertical = 12.dp),
                                        )
                                    }
                                }
                            }
                        }
                        // Shown only after a failed bind attempt, and it stays until the school
                        // name is edited.
                        if (errorMessage.isNotEmpty()) {
                            Spacer(Modifier.height(8.dp))
                            Text(errorMessage, color = Color(0xFFF44336), fontSize = 12.sp)
                        }
                    }
                }
                // 已绑定
                if (boundSchool != null) {
                    // Composed only while boundSchool is non-null, which the non-null assertion on
                    // the name text below depends on.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        colors = CardDefaults.cardColors(containerColor = gemSecondaryLight),
                        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 14.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                Icons.Default.CheckCircle, null,
                                modifier = Modifier.size(20.dp),
                                tint = gemSecondary,
                            )
                            Spacer(Modifier.width(10.dp))
                            Column(modifier = Modifier.weight(1f)) {
                                Text("已绑定学校", color = gemDark, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                                Spacer(Modifier.height(2.dp))
                                Text(boundSchool!!, color = gemGray600, fontSize = 13.sp)
                            }
                            // Clearing the bound value hides this card; the region and name fields
                            // keep their current values.
                            Text(
                                "更换",
                                color = gemPrimary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                                modifier = Modifier.clickable { boundSchool = null },
                            )
                        }
                    }
                }
            }
        }

        // Bottom buttons
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(gemWhite)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Validates the fields and, on success, both records the binding and leaves the screen
            // in the same click.
            Button(
                onClick = {
                    when {
                        // Checks run in order: province, city, district, then school name, and
                        // only the first failure is reported. Example: with province and city
                        // chosen but no district and a blank name, only the district message
                        // appears.
                        selectedProvince.isEmpty() -> errorMessage = "请选择省份"
                        selectedCity.isEmpty() -> errorMessage = "请选择城市"
                        selectedDistrict.isEmpty() -> errorMessage = "请选择区域"
                        // isBlank, unlike the isEmpty checks above, also rejects a name made only
                        // of whitespace.
                        schoolName.isBlank() -> errorMessage = "请输入学校名称"
                        else -> {
                            // Joins the four parts with single spaces and trims the name, so P, C,
                            // D and " X " become "P C D X". The value is held only in this
                            // screen's state before onNavigateBack runs.
                            boundSchool = "$selectedProvince $selectedCity $selectedDistrict ${schoolName.trim()}"
                            onNavigateBack()
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = gemPrimary),
            ) {
                Text("绑定学校", fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            // Leaves without running the checks or touching boundSchool.
            OutlinedButton(
                onClick = onNavigateBack,
                modifier = Modifier.fillMaxWidth().height(48.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = gemGray700),
                border = BorderStroke(1.dp, gemGray200),
            ) {
                Text("取消", fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
        }

        // Top bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .background(gemWhite)
                .statusBarsPadding()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Same callback as the cancel button, so both exits behave the same.
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.Default.ArrowBack, null, tint = gemDark)
            }
            Text(
                text = "绑定学校",
                modifier = Modifier.weight(1f),
                color = gemDark,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // An empty box the width of a default icon button balances the back button, so the
            // weighted title stays centered.
            Box(modifier = Modifier.size(48.dp))
        }
    }
}

/**
 * Read-only field with an anchored menu of options. A pick is reported through onSelected and then
 * closes the menu. The field is enabled only when the caller's flag is true and the options are
 * non-empty, so passing true with an empty list still gives a disabled field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RegionDropdown(
    placeholder: String,
    options: List<String>,
    selected: String,
    enabled: Boolean,
    onSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each dropdown keeps its own expansion state. It is remembered without keys, so it is not
    // reset when the options list changes.
    val expanded = remember { mutableStateOf(false) }
    val isEnabled = enabled && options.isNotEmpty()
    // Expansion requests are ignored while disabled, so the menu cannot open for an empty or
    // disabled level.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { if (isEnabled) expanded.value = it },
        modifier = modifier,
    ) {
        // readOnly with a no-op onValueChange means the shown value changes only when the parent
        // passes a new selected after onSelected.
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            readOnly = true,
            enabled = isEnabled,
            textStyle = TextStyle(color = gemGray800, fontSize = 11.sp),
            placeholder = {
                Text(
                    placeholder,
                    color = gemGray500,
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            trailingIcon = {
                if (isEnabled) {
                    // The arrow is drawn only when enabled, so a disabled level shows just its
                    // placeholder.
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = gemGray500,
                focusedContainerColor = gemGray50,
                unfocusedContainerColor = gemGray50,
                disabledContainerColor = gemGray100,
                focusedBorderColor = gemPrimary,
                unfocusedBorderColor = gemGray200,
                disabledBorderColor = gemGray200,
                disabledPlaceholderColor = gemGray500,
            ),
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
        )
        // Dismissing by tapping outside only collapses the menu; no selection is reported.
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // Each click reports the option first and then collapses the menu, so the parent's
            // state updates before the menu closes.
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option, fontSize = 12.sp) },
                    onClick = {
                        onSelected(option)
                        expanded.value = false
                    },
                )
            }
        }
    }
}
