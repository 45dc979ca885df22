/*
 * Tests the signed-in screens: tab navigation and back handling, classrooms, assignments, manual
 * answer entry, and exam results with video. Pages inside a tab are read with tab(), and pages
 * over everything (scan, answer sheet, result) with base(). Lists are read through rows(page, n),
 * called with the row count each test expects. Server effects are checked by counting calls on the
 * test server, often against a count captured earlier.
 */
package com.drabebex.teamworkstudent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.base.VideoActivity;
import com.drabebex.teamworkstudent.fragment.F_ExamResult;
import com.drabebex.teamworkstudent.fragment.F_OpenCV;
import com.drabebex.teamworkstudent.fragment.F_Tab1;
import com.drabebex.teamworkstudent.fragment.F_Tab2;
import com.drabebex.teamworkstudent.fragment.F_Tab2Detail;
import com.drabebex.teamworkstudent.fragment.F_Tab2OpticSend;
import com.drabebex.teamworkstudent.fragment.F_Tab4;
import com.drabebex.teamworkstudent.fragment.F_Tab4ExamResult;
import com.drabebex.teamworkstudent.fragment.F_Video;
import com.drabebex.teamworkstudent.utils.DataCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StudyTest extends AppTestBase {

    /**
     * Waits until the progress bar is INVISIBLE before pressing back, so the press does not
     * overlap a pending load. Idling afterwards lets the back handling run before the caller
     * asserts.
     */
    private void back() {
        waitFor("the calls to end", () -> controller.get().findViewById(R.id.r_progressBar).getVisibility() == View.INVISIBLE);
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsKeepTheirOwnStacks() throws Exception {
        MainActivity main = startSignedIn();
        tab(R.id.tab2);
        rows(tab(), 1).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab() instanceof F_Tab2Detail);

        tab(R.id.tab4);
        assertTrue(tab() instanceof F_Tab4);
        assertTrue(main.findViewById(R.id.tab4).isSelected());
        tab(R.id.tab2);
        assertTrue("tab 2 keeps its stack", tab() instanceof F_Tab2Detail);
        tab(R.id.tab2);
        assertTrue("a second tap returns to the root", tab() instanceof F_Tab2);

        rows(tab(), 1).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        back();
        assertTrue("back pops within the tab", tab() instanceof F_Tab2);
        back();
        assertTrue("back at a root falls to the default", main.isFinishing());
    }

    @Test
    public void tab3OpensTheScanPageOverEverything() throws Exception {
        MainActivity main = startSignedIn();
        tab(R.id.tab3);
        assertTrue(base() instanceof F_OpenCV);
        assertTrue("the selection stays", main.findViewById(R.id.tab1).isSelected());
        assertTrue(tab() instanceof F_Tab1);
    }

    @Test
    public void classroomsListJoinAndRefresh() throws Exception {
        // The list starts with two classrooms. The first avatar is polled until it becomes a
        // RoundedBitmapDrawable.
        startSignedIn();
        RecyclerView list = rows(tab(), 2);
        assertEquals("Mehmet Demir", text(list.getChildAt(0), R.id.text_name));
        assertEquals("9-A Matematik", text(list.getChildAt(0), R.id.text_approved));
        assertEquals("Zeynep Kaya", text(list.getChildAt(1), R.id.text_name));
        waitFor("the instructor's avatar", () -> ((ImageView) list.getChildAt(0).findViewById(R.id.image_account)).getDrawable()
                instanceof androidx.core.graphics.drawable.RoundedBitmapDrawable);

        click(tab(), R.id.btn_right);
        ((EditText) ((android.view.ViewGroup) dialogRows().getChildAt(0)).getChildAt(0)).setText("YOKBOYLE");
        dialogButton("Ekle");
        assertEquals("Bu kodla bir sınıf bulunamadı.", alert());

        click(tab(), R.id.btn_right);
        ((EditText) ((android.view.ViewGroup) dialogRows().getChildAt(0)).getChildAt(0)).setText("MAT10B");
        dialogButton("Ekle");
        RecyclerView joined = rows(tab(), 3);
        assertEquals("Öğretmen onayı bekliyor", text(joined.getChildAt(2), R.id.text_approved));

        // The count is captured first, so the wait checks for exactly one more GET after the pull
        // rather than an absolute number.
        long before = calls("GET student/classrooms");
        pull(tab());
        waitFor("a reload", () -> calls("GET student/classrooms") == before + 1);
        rows(tab(), 3);
    }

    @Test
    public void noClassroomsShowsThePlaceholder() throws Exception {
        // This account has no classrooms, so the placeholder must show and the swipe layout must
        // be INVISIBLE.
        storeToken(signIn("can@example.com", "can12345"));
        start();
        waitFor("the placeholder", () -> view(tab(), R.id.vClassroom).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, view(tab(), R.id.swipeRefreshLayout).getVisibility());
    }

    @Test
    public void assignmentsCurrentPastRefreshAndDetail() throws Exception {
        startSignedIn();
        tab(R.id.tab2);
        View current = rows(tab(), 1).getChildAt(0);
        assertEquals("Matematik Soru Bankası", text(current, R.id.text_bookName));
        assertEquals("Toplam 2 test", text(current, R.id.text_bookpage));
        assertEquals("Başlanmadı", text(current, R.id.text_status));

        // btn_before switches to the past list. A pull then reloads only the selected list: the
        // past GET count reaches 2 while the current list's stays at 1.
        click(tab(), R.id.btn_before);
        waitFor("the past list", () -> calls("GET student/assignments/past") == 1);
        View past = rows(tab(), 1).getChildAt(0);
        waitFor("the past row", () -> text(past, R.id.text_bookName).equals("Fizik Konu Anlatımı"));
        assertEquals("Tamamlandı", text(past, R.id.text_status));

        pull(tab());
        waitFor("the selected list reloaded", () -> calls("GET student/assignments/past") == 2);
        assertEquals(1, calls("GET student/assignments"));

        rows(tab(), 1).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        F_Tab2Detail detail = (F_Tab2Detail) tab();
        assertEquals("Fizik Konu Anlatımı", text(detail.getView(), R.id.text_bookname));
        assertTrue(text(detail.getView(), R.id.text_classroomName).endsWith("9-A Fizik"));
        View exam = rows(detail, 1).getChildAt(0);
        assertEquals("Hareket Test 1 (Tamamlandı)", text(exam, R.id.text_name));
        // A completed exam must only show a toast; no page opens over the tabs.
        exam.performClick();
        assertEquals("Bu testi zaten tamamladın.", ShadowToast.getTextOfLatestToast());
        assertNull(base());
    }

    /**
     * Runs 50 ms of looper time after each tap so that the tap's posted work finishes before the
     * next tap.
     */
    private void choose(RecyclerView list, int row, int option) {
        list.getChildAt(row).findViewById(option).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void manualAnswersAreGraded() throws Exception {
        startSignedIn();
        tab(R.id.tab2);
        rows(tab(), 1).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View exam = rows(tab(), 2).getChildAt(1);
        assertEquals("Köklü Sayılar Test 1 (Tamamlanmadı)", text(exam, R.id.text_name));
        exam.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(base() instanceof F_Tab2OpticSend);

        RecyclerView sheet = rows(base(), 8);
        View first = sheet.getChildAt(0);
        assertEquals("1.", text(first, R.id.text_optionCount));
        assertEquals(View.VISIBLE, first.findViewById(R.id.text_optionD).getVisibility());
        assertEquals("4 options", View.GONE, first.findViewById(R.id.text_optionE).getVisibility());

        int[] key = {R.id.text_optionA, R.id.text_optionB, R.id.text_optionC, R.id.text_optionD,
                R.id.text_optionD, R.id.text_optionC, R.id.text_optionB};
        for (int q = 0; q < key.length; q++)
            choose(sheet, q, key[q]);
        choose(sheet, 7, R.id.text_optionA);
        choose(sheet, 7, R.id.text_optionA);

        click(base(), R.id.btn_right);
        dialogButton("Onayla");
        assertTrue(base() instanceof F_ExamResult);
        waitFor("the score", () -> text(base().getView(), R.id.text_skor).equals("Test Skorun %87.5"));
        // The blank row must show the correct answer A and an empty selection.
        View blank = rows(base(), 8).getChildAt(7);
        assertEquals("A", text(blank, R.id.text_correct_value));
        assertEquals("", text(blank, R.id.text_selected_value));

        // Closing the result must return to F_Tab2 and reload the assignments (a second GET), and
        // the exam must now read as completed.
        click(base(), R.id.btn_right);
        assertNull(base());
        assertTrue(tab() instanceof F_Tab2);
        waitFor("the reload", () -> calls("GET student/assignments") == 2);
        rows(tab(), 1).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Köklü Sayılar Test 1 (Tamamlandı)", text(rows(tab(), 2).getChildAt(1), R.id.text_name));
    }

    @Test
    public void examResultsListDetailAndVideo() throws Exception {
        MainActivity main = startSignedIn();
        tab(R.id.tab4);
        View row = rows(tab(), 1).getChildAt(0);
        assertEquals("Fizik Konu Anlatımı", text(row, R.id.text_bookName));
        assertEquals("9-A Fizik", text(row, R.id.text_classroomName));
        assertEquals("Hareket Test 1", text(row, R.id.text_exam_name));
        assertEquals("Skor: %60.0", text(row, R.id.text_status));
        assertEquals("Ödev", text(row, R.id.text_quiz));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab() instanceof F_Tab4ExamResult);
        assertEquals("Test Skorun %60.0", text(tab().getView(), R.id.text_skor));
        RecyclerView answers = rows(tab(), 5);

        // An answer with no video must start nothing. One with a video must start VideoActivity,
        // whose F_Video gets the URL and the provider's name from the intent.
        answers.getChildAt(1).findViewById(R.id.image_answer).performClick();
        assertNull("no video, nothing opens", shadowOf(main).getNextStartedActivity());
        answers.getChildAt(0).findViewById(R.id.image_answer).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        F_Video f = (F_Video) video.getSupportFragmentManager().findFragmentById(R.id.container_base);
        assertTrue(f.url.endsWith("/videos/exam3-q1.mp4"));
        assertEquals("Hazırlayan: Zeynep Kaya", text(f.getView(), R.id.text_provider));

        // btn_left must return to F_Tab4, and DataCache.user must still be set.
        click(tab(), R.id.btn_left);
        assertTrue(tab() instanceof F_Tab4);
        assertTrue(DataCache.user != null);
    }
}
