/*
 * Renders the profile card as a lazy-list item. The card is full width, with 18dp rounded corners,
 * the gemWhite container color, zero elevation and no border. Its content is a ProfileCardBody
 * built from the same five values this class receives. The class holds no state of its own, so
 * each composition constructs a fresh ProfileCardBody and invokes it at once.
 */
package com.lorravex.android.feature.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorravex.android.core.data.model.User
import com.lorravex.android.core.designsystem.theme.gemdesign.gemWhite

internal class ProfileCardItem(
    private val onNavigateToSettings: () -> Unit,
    private val isLoggedIn: Boolean,
    private val onEvent: (ProfileContract.UiEvent) -> Unit,
    private val onNavigateToLogin: () -> Unit,
    private val user: User?,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(18.dp),
            colors = CardDefaults.cardColors(containerColor = gemWhite),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            border = null,
        ) {
            // The user value may be null and is passed through unchanged, so ProfileCardBody
            // decides how a missing user is shown.
            ProfileCardBody(
                onNavigateToSettings = onNavigateToSettings,
                isLoggedIn = isLoggedIn,
                onEvent = onEvent,
                onNavigateToLogin = onNavigateToLogin,
                user = user,
            )()
        }
    }
}
