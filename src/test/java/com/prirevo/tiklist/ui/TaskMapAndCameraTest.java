/*
 * Checks a task's place and photo, starting from its preview sheet. Setup grants location and
 * camera, stores a task at 35.7,51.4 in the list Home, and opens the list and the task. The map
 * test follows the start-for-result round trip by hand: it builds the map screen from the recorded
 * intent, moves the camera, saves, and hands the result back to the main screen. The camera test
 * goes through the editor's image source dialog and only checks that the camera screen opens with
 * its camera view.
 */
package com.prirevo.tiklist.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.otaliastudios.cameraview.CameraView;
import com.prirevo.tiklist.R;
import com.prirevo.tiklist.databinding.PopAddTaskBinding;
import com.prirevo.tiklist.logic.models.Item;
import com.prirevo.tiklist.ui.acts.GoogleMapAct;
import com.prirevo.x_utils.activity.X_CameraAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A task's place on the map and its photo from the camera, from the task's preview. */
@RunWith(RobolectricTestRunner.class)
public class TaskMapAndCameraTest extends AppScreen {

    private Item task;

    @Before
    public void openTheTasksPreview() {
        // Permissions are granted before the screens that need them open, so no request is
        // expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        task = new Item();
        task.setTitle("Bakery");
        task.setLocation("35.7,51.4");
        task.setParent(storedList("Home"));
        Item.insertOrUpdate(task, false);
        idle();
        tapText("Home");
        tapText("Bakery");
    }

    private Fragment preview() {
        return act.getSupportFragmentManager().findFragmentByTag("TaskPreviewBtmSh");
    }

    @Test
    public void theMapOpensOnTheSavedPlaceAndStoresAMovedOne() {
        tap(preview().getView().findViewById(R.id.btmShTaskGoogleMapClickLayer));
        ShadowActivity.IntentForResult toMap = shadowOf(act).getNextStartedActivityForResult();
        GoogleMapAct map = Robolectric.buildActivity(GoogleMapAct.class, toMap.intent).setup().get();
        idle();
        SupportMapFragment panel = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map);
        // The map fragment's view here is a TextView whose text shows the camera position with
        // five decimals, so the saved place must be where the map opens.
        assertEquals("35.70000, 51.40000", ((TextView) panel.getView()).getText().toString());

        panel.getMapAsync(moved -> moved.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(35.8, 51.5), 18))); // the user drags the map
        idle();
        tap(map.findViewById(R.id.google_map_act_save_text));
        // The map screen's result code and intent are delivered back to the main screen as for the
        // request it made.
        shadowOf(act).receiveResult(toMap.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        idle();
        // The moved position is stored as plain decimals, 35.8,51.5, not in the map's five-decimal
        // text form.
        assertEquals("35.8,51.5", Item.getItemById(task.getUuid()).getLocation());
    }

    @Test
    public void theEditorsCameraScreenOpens() {
        tap(preview().getView().findViewById(R.id.btmTaskParent));
        Fragment editor = act.getSupportFragmentManager().findFragmentByTag("AddTask");
        PopAddTaskBinding binding = DataBindingUtil.getBinding(editor.getView());
        tap(binding.popAddTaskAddImageBtnClickArea);
        ListView sources = ((AlertDialog) dialog()).getListView();
        // The first source is the camera; the screen built from the recorded intent must stay open
        // and hold exactly a CameraView.
        sources.performItemClick(sources.getChildAt(0), 0, 0); // Camera
        idle();

        ShadowActivity.IntentForResult toCamera = shadowOf(act).getNextStartedActivityForResult();
        X_CameraAct camera = Robolectric.buildActivity(X_CameraAct.class, toCamera.intent).setup().get();
        idle();
        assertFalse(camera.isFinishing());
        assertEquals(CameraView.class, camera.findViewById(R.id.act_camera_camera_view).getClass());
    }
}
