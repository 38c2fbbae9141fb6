package com.pelmetix.wanyuanfu;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmetix.wanyuanfu.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README, "Start the app"): starts the stand-in server, opens MainActivity as a guest,
 * waits for the home tab to be filled from the stand-in and leaves a picture of the screen in
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void startsTheAppAndDrawsTheMainScreen() throws Exception {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_recomment);
        TextView total = activity.findViewById(R.id.tv_invest_total);
        TestServer.until(() -> total.getText().length() > 0 && list.getAdapter().getItemCount() > 2);
        View banner = activity.findViewById(R.id.convenientBanner);
        TestServer.until(() -> shownPicture(banner));

        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File picture = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("the main screen: " + picture.getAbsolutePath());
    }

    /** Whether a banner page shows its picture (the ImageLoader fills it from another thread). */
    private static boolean shownPicture(View view) {
        if (view instanceof ImageView && view.getWidth() > 0) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shownPicture(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
