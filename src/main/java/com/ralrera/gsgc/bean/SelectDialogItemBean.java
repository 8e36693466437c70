/*
 * A row of a single-choice list: the text shown and whether it is chosen.
 */
package com.ralrera.gsgc.bean;

/**
 * One row of a single-choice list dialog.
 */
public class SelectDialogItemBean {

    private String content;
    /**
     * Boxed, so it is null until set; unboxing it unset throws NullPointerException.
     */
    private Boolean select;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }
}
