/*
 * Robolectric tests that check the generated resource table against the packaged resources: every
 * id resolves back to its own name, layouts inflate with the expected nested views, and the
 * application label equals app_name.
 */
package com.ElbeNo.SearchParty;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final android.content.Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private static void assertHolds(View parent, int... ids) {
        // Only presence anywhere in the subtree is checked, not view type or visibility.
        for (int id : ids) assertNotNull(parent.findViewById(id));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // The returned name has the form package:type/entry, and replacing every dot also
                // turns dotted entries into their R field spelling.
                String name = context.getResources().getResourceName(field.getInt(null)).replace('.', '_');
                assertEquals("com_ElbeNo_SearchParty:" + type.getSimpleName() + "/" + field.getName(), name);
            }
        }
    }

    @Test
    public void progressDialogHoldsBodyWithMessage() {
        // A missing body view yields null, so the test fails with an exception before any
        // assertion.
        assertHolds(inflate(R.layout.progress_dialog).findViewById(R.id.body), R.id.message);
    }

    @Test
    public void videoScreensInflate() {
        View play = inflate(R.layout.unityads_view_video_play);
        assertHolds(play, R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText);
        assertHolds(play.findViewById(R.id.unityAdsVideoCountDown), R.id.unityAdsVideoTimeLeftPrefix,
                R.id.unityAdsVideoTimeLeftText, R.id.unityAdsVideoTimeLeftSuffix);
        assertHolds(play.findViewById(R.id.unityAdsAudioToggleView), R.id.unityAdsMuteButtonSpeakerWaves,
                R.id.unityAdsMuteButtonSpeakerX);
        assertHolds(inflate(R.layout.unityads_button_pause), R.id.unityAdsPauseButton);
        // This layout passes as long as inflation does not throw.
        inflate(R.layout.unityads_view_video_paused);
    }

    @Test
    public void applicationLabelIsAppName() {
        var label = context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        assertEquals(context.getText(R.string.app_name), label);
    }
}
