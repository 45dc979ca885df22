package com.drabebex.teamworkstudent.model.exam;

/**
 * One question of a sheet. selected_value is "A" to "E", or "X" when nothing is chosen; correct is
 * 1 when the choice matches correct_value.
 */
public class AnswerFragment {

    int question;
    String selected_value;
    String correct_value;
    int correct;
    Solution solution;

    public int getQuestion() {
        return question;
    }

    public void setQuestion(int question) {
        this.question = question;
    }

    public String getSelected_value() {
        return selected_value;
    }

    public void setSelected_value(String selected_value) {
        this.selected_value = selected_value;
    }

    public String getCorrect_value() {
        return correct_value;
    }

    public int getCorrect() {
        return correct;
    }

    public Solution getSolution() {
        return solution;
    }
}
