package com.zenvira.family.ui.main.topline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zenvira.family.Device;
import com.zenvira.family.R;
import com.zenvira.family.SignUp;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.main.profile.ArticleOfDay.CommentDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.util.Scanner;

/**
 * The news tab's jobs from the start: the three article lists, a like that the ranked category
 * list then shows from the server, and reading an article with a comment and a reply to it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /** The first shown text view under the root with the text, or null. */
    public static View shown(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the text as a user does: the nearest view around it that takes clicks. */
    public static void tap(Device device, View root, String text) {
        View view = shown(root, text);
        assertTrue("no " + text + " on the screen", view != null);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        device.tap(view);
    }

    /** The list row that shows the text, the nearest parent that holds the view of the id. */
    static View row(Device device, String text, int id) {
        View view = shown(device.view(R.id.viewpager), text);
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void theListsShowTheArticlesAndALikeReachesTheRankedCategory() throws Exception {
        Device device = SignUp.newUser("13911110001");
        device.click(R.id.newsRadioButton);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("今日推荐", "精选", "排行", "宝宝第一口辅食怎么加")));

        View row = row(device, "宝宝第一口辅食怎么加", R.id.like_image);
        device.tap(row.findViewById(R.id.like_image));
        assertEquals("1", ((TextView) row.findViewById(R.id.like)).getText().toString());

        tap(device, device.view(R.id.table_layout), "排行");
        // each category lists its own articles, and coming back from one lists each category once
        View feeding = row(device, "喂养", R.id.swipe_target);
        RecyclerView categories = (RecyclerView) feeding.getParent();
        assertEquals(2, ((RecyclerView) feeding.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        tap(device, feeding, "母乳喂养的正确姿势");
        assertTrue(device.current() instanceof ArticleOfDay);
        device.current().finish();
        device.settle();
        assertEquals(2, categories.getAdapter().getItemCount());
        tap(device, device.view(R.id.viewpager), "更多");
        assertTrue(device.current() instanceof PaihangActivity);
        View ranked = shown(device.view(R.id.swipe_target), "宝宝第一口辅食怎么加");
        while (ranked.findViewById(R.id.like) == null) {
            ranked = (View) ranked.getParent();
        }
        assertEquals("1", ((TextView) ranked.findViewById(R.id.like)).getText().toString());
        assertTrue(!device.texts().contains("宝宝发烧时家长该做什么"));
    }

    /**
     * A finger pulls the list down at its top; the main looper runs until the list is emptied for
     * the reload, and the screen is drawn once before the reply, as it is before the next touch.
     */
    public static void pull(RecyclerView list) {
        View layout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        while (list.getAdapter().getItemCount() > 0) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Pulls the news tab's page at index tab and taps the rows that still show before the reply. */
    private static void pullAndTapRows(Device device, int tab) throws Exception {
        device.click(R.id.newsRadioButton);
        ViewPager pages = device.view(R.id.viewpager);
        RecyclerView list = ((ArticlePagerAdapter) pages.getAdapter()).getItem(tab).getView().findViewById(R.id.swipe_target);

        // the finger taps the rows that still show before the reload's reply
        pull(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            device.tap(list.getChildAt(i));
        }
        device.settle();
        assertTrue(device.current() instanceof MainActivity);
        device.tap(list.getChildAt(0));
        assertTrue(device.current() instanceof ArticleOfDay);
    }

    @Test
    public void aPullReloadsTheRecommendedArticlesWhileTheFingerTapsTheirRows() throws Exception {
        pullAndTapRows(SignUp.newUser("13911110003"), 0);
    }

    @Test
    public void aPullReloadsTheChosenArticlesWhileTheFingerTapsTheirRows() throws Exception {
        pullAndTapRows(SignUp.newUser("13911110004"), 1);
    }

    @Test
    public void anArticleTakesACommentAndTheCommentAReply() throws Exception {
        Device device = SignUp.newUser("13911110002");
        device.click(R.id.newsRadioButton);
        tap(device, device.view(R.id.viewpager), "宝宝发烧时家长该做什么");
        assertTrue(device.current() instanceof ArticleOfDay);
        // the article's page holds its title and text
        String url = shadowOf(device.<WebView>view(R.id.webview1)).getLastLoadedUrl();
        String html = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(html, html.contains("宝宝发烧时家长该做什么") && html.contains("超过38.5℃按体重用退烧药"));

        device.type(R.id.et_comment, "退烧贴有用吗");
        device.click(R.id.send);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("评论  1条", "1楼", "退烧贴有用吗")));

        tap(device, device.current().getWindow().getDecorView(), "退烧贴有用吗");
        assertTrue(device.current() instanceof CommentDetail);
        device.type(R.id.et_comment, "物理降温更稳妥");
        device.click(R.id.send);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("1条", "2楼", "物理降温更稳妥")));
    }
}
