/*
 * One answer option with an id, an isAnswer flag stored as an int, its content pieces and a
 * selection flag, plus three LiveData holders for background drawable, text color and answer
 * color. The holders may start null; initBg fills any missing one from the question type and
 * isAnswer, and the setters can swap them. Because initBg calls setValue on new LiveData, it
 * belongs on the main thread.
 */
package com.lorravex.android.data;

import com.lorravex.android.R;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectOptionsData {
    private MutableLiveData<Integer> answerColor;
    private MutableLiveData<Integer> bg;
    private final List<SubjectContentData> contentArr;
    private final String id;
    /**
     * initBg compares isAnswer with 1, and any other value is treated as not the correct answer.
     */
    private final int isAnswer;
    private boolean isSelect;
    private MutableLiveData<Integer> txtColor;

    /**
     * bg, txtColor and answerColor may be null here; they are filled only when initBg runs.
     */
    public SubjectOptionsData(String id, int isAnswer, List<SubjectContentData> contentArr, boolean isSelect, MutableLiveData<Integer> bg, MutableLiveData<Integer> txtColor, MutableLiveData<Integer> answerColor) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentArr, "contentArr");
        this.id = id;
        this.isAnswer = isAnswer;
        this.contentArr = contentArr;
        this.isSelect = isSelect;
        this.bg = bg;
        this.txtColor = txtColor;
        this.answerColor = answerColor;
    }

    public final MutableLiveData<Integer> getAnswerColor() {
        return this.answerColor;
    }

    public final MutableLiveData<Integer> getBg() {
        return this.bg;
    }

    public final List<SubjectContentData> getContentArr() {
        return this.contentArr;
    }

    public final String getId() {
        return this.id;
    }

    public final MutableLiveData<Integer> getTxtColor() {
        return this.txtColor;
    }

    // For types 1 and 3 the correct option is highlighted
    public final void initBg(int type) {
        // Each holder is created only while still null, so a second call, or a holder set earlier
        // through a setter, is left untouched even if type differs.
        if (this.bg == null) {
            int background;
            boolean highlight = type == 1 || type == 3;
            MutableLiveData<Integer> bgData = new MutableLiveData<>();
            // For example, type 3 with isAnswer 1 gives the answer background, while type 2, or
            // isAnswer 0, gives the plain item background.
            if (!highlight || this.isAnswer != 1) {
                background = R.drawable.option_item_bg;
            } else {
                background = R.drawable.option_answer_su_bg;
            }
            bgData.setValue(Integer.valueOf(background));
            this.bg = bgData;
        }
        if (this.txtColor == null) {
            MutableLiveData<Integer> txtColorData = new MutableLiveData<>();
            // Text color depends on neither type nor isAnswer and always starts as main_check.
            txtColorData.setValue(Integer.valueOf(R.color.main_check));
            this.txtColor = txtColorData;
        }
        if (this.answerColor == null) {
            MutableLiveData<Integer> answerColorData = new MutableLiveData<>();
            boolean highlightAnswer = type == 1 || type == 3;
            // answerColor follows the same rule as the background, so the highlighted correct
            // option gets white and every other option gets main_check.
            if (!highlightAnswer || this.isAnswer != 1) {
                answerColorData.setValue(Integer.valueOf(R.color.main_check));
            } else {
                answerColorData.setValue(Integer.valueOf(R.color.white));
            }
            this.answerColor = answerColorData;
        }
    }

    public final int isAnswer() {
        return this.isAnswer;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }

    public final void setAnswerColor(MutableLiveData<Integer> answerColor) {
        this.answerColor = answerColor;
    }

    public final void setBg(MutableLiveData<Integer> bg) {
        this.bg = bg;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setTxtColor(MutableLiveData<Integer> txtColor) {
        this.txtColor = txtColor;
    }

    // Bit 8 of mask replaces isSelect with its default value
    public SubjectOptionsData(String id, int isAnswer, List contentArr, boolean isSelect, MutableLiveData bg, MutableLiveData txtColor, MutableLiveData answerColor, int mask, DefaultConstructorMarker marker) {
        // Only mask value 8 is tested, and it turns isSelect into false. bg, txtColor and
        // answerColor always pass through as given, and the marker is not read.
        this(id, isAnswer, contentArr, (mask & 8) != 0 ? false : isSelect, bg, txtColor, answerColor);
    }
}
