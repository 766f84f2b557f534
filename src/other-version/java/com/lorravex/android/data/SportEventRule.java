/*
 * Serializable rule node with title, subtitle, content and text fields. rulesList holds nested
 * SportEventRule children, so rules can form a tree of any depth. No setters exist.
 */
package com.lorravex.android.data;

import java.io.Serializable;
import java.util.List;

public final class SportEventRule implements Serializable {

    private String content;

    private int isImage;

    private String matchRulesText;

    private List<SportEventRule> rulesList;

    private String subTitle;

    private String title;

    public final String getContent() {
        return this.content;
    }

    public final String getMatchRulesText() {
        return this.matchRulesText;
    }

    public final List<SportEventRule> getRulesList() {
        return this.rulesList;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the int flag as stored, not a boolean.
     */
    public final int isImage() {
        return this.isImage;
    }
}
