/*
 * Plain data holder for one exam sheet record: a no-argument constructor plus a getter and setter
 * per field, with no validation and no derived values. It shares most field names with
 * PostExamItem and reuses that package's Exam type, but keeps score as a String rather than a
 * Double.
 */
package com.drabebex.teamworkstudent.model.exam;

import com.drabebex.teamworkstudent.model.postExam.Exam;

import java.util.List;

public class ExamItem {

    int id;
    String file_path;
    int student_id;
    String processed_path;
    /**
     * Held as text, so any numeric use must parse it; the setter accepts any string, null
     * included.
     */
    String score;
    /**
     * processed, submitted and evaluated are bare ints; nothing here limits their values, and an
     * unset one reads as 0.
     */
    int processed;
    int submitted;
    int evaluated;
    String solved_at;
    Exam exam;
    /**
     * The list reference is stored and returned as given, so callers share one list; it stays null
     * until set.
     */
    List<AnswerFragment> answer_fragments;

    public ExamItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getProcessed_path() {
        return processed_path;
    }

    public void setProcessed_path(String processed_path) {
        this.processed_path = processed_path;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getProcessed() {
        return processed;
    }

    public void setProcessed(int processed) {
        this.processed = processed;
    }

    public int getSubmitted() {
        return submitted;
    }

    public void setSubmitted(int submitted) {
        this.submitted = submitted;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
    }

    public String getSolved_at() {
        return solved_at;
    }

    public void setSolved_at(String solved_at) {
        this.solved_at = solved_at;
    }

    public Exam getExam() {
        return exam;
    }

    public void setExam(Exam exam) {
        this.exam = exam;
    }

    public List<AnswerFragment> getAnswer_fragments() {
        return answer_fragments;
    }

    public void setAnswer_fragments(List<AnswerFragment> answer_fragments) {
        this.answer_fragments = answer_fragments;
    }
}
