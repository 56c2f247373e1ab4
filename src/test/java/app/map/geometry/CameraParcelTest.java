/*
 * Checks that a Camera with null fields and a zero value comes back equal after being written to a
 * Parcel and read back.
 */
package app.map.geometry;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CameraParcelTest {

    @Test
    public void absentFieldsSurviveTheParcel() {
        Camera camera = new Camera(null, 0.0, null, 12.0);
        Parcel parcel = Parcel.obtain();
        camera.writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, the CREATOR would start reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        assertEquals(camera, Camera.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
