/*
 * Opens the news detail screen with the intent the find tab would start for NewsId 601. It waits
 * for the title to be filled from the backend's answer, then checks the title bar, the item's
 * title and its body.
 */
package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.activity.FindDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 11: a news item, opened from the find tab, as newsDetail gives it. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailTest {

    @Test
    public void showsTheNewsItemTheFindTabOpens() {
        TestServer.start();
        // What FindFragment.onItemClicked starts for the row of NewId 601 (seed news.json).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class).putExtra("NewsId", "601");
        FindDetailActivity detail = Robolectric.buildActivity(FindDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // setup returns before the item has loaded, so any non-empty title marks its arrival.
        TestServer.until(() -> title.length() > 0);

        assertEquals("新闻详情", ((TextView) detail.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("新手投资指南", title.getText().toString());
        // The body is trimmed, so whitespace around it is not compared.
        assertEquals("注册并完成实名认证后，即可充值并投资标的。",
                ((TextView) detail.findViewById(R.id.tv_constent)).getText().toString().trim());
    }
}
