/*
 * Plain data holder for one exam record in the post-exam payload, with a no-argument constructor,
 * a getter and setter per field, and no validation or derived values. It mirrors ExamItem but has
 * no student_id, keeps score as a nullable Double, and refers to Exam from its own package.
 */
package com.drabebex.teamworkstudent.model.postExam;

import com.drabebex.teamworkstudent.model.exam.AnswerFragment;

import java.util.List;

public class PostExamItem {

    int id;
    String file_path;
    String processed_path;
    /**
     * Boxed Double rather than double, so a missing score stays null instead of 0.0, and unboxing
     * a null score throws NullPointerException.
     */
    Double score;
    /**
     * evaluated, processed and submitted are plain ints with no enforced range and read as 0 when
     * never set.
     */
    int evaluated;
    int processed;
    int submitted;
    String solved_at;
    Exam exam;
    /**
     * Stored and returned by reference, so the caller and this object share one list.
     */
    List<AnswerFragment> answer_fragments;

    public PostExamItem() {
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

    public String getProcessed_path() {
        return processed_path;
    }

    public void setProcessed_path(String processed_path) {
        this.processed_path = processed_path;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public int getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(int evaluated) {
        this.evaluated = evaluated;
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

    public String getSolved_at() {
        return solved_at;
    }

    public void setSolved_at(String solved_at) {
        this.solved_at = solved_at;
    }

    public List<AnswerFragment> getAnswer_fragments() {
        return answer_fragments;
    }

    public void setAnswer_fragments(List<AnswerFragment> answer_fragments) {
        this.answer_fragments = answer_fragments;
    }

    public Exam getExam() {
        return exam;
    }

    public void setExam(Exam exam) {
        this.exam = exam;
    }
}
