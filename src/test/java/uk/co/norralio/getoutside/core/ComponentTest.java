/*
 * Checks that each view model class registered in the app's view model factory can be built,
 * against a stub server started once for the class. The test launches the app into DefaultActivity
 * and takes that activity's factory. It reads the factory's private `creators` map by reflection
 * and calls `create` for every key. Each failure is collected as text instead of stopping at the
 * first, so one run lists every broken binding.
 */
package uk.co.norralio.getoutside.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;

/**
 * The dependency graph: every view model the ViewModelFactory offers can be built, with all it
 * depends on, from the app's component.
 */
@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    @Test
    public void everyViewModelCanBeBuilt() throws Exception {
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        ViewModelProvider.Factory factory = main.getViewModelFactory();
        // This relies on the factory's class declaring a field named exactly `creators`. If the
        // field is renamed, `getDeclaredField` throws `NoSuchFieldException` and the test fails
        // before any view model is built.
        Field creatorsField = factory.getClass().getDeclaredField("creators");
        creatorsField.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<Class<? extends ViewModel>, ?> creators = (Map<Class<? extends ViewModel>, ?>) creatorsField.get(factory);
        // An empty map would let the loop below check nothing and pass, so it is rejected first.
        assertFalse(creators.isEmpty());

        List<String> failures = new ArrayList<>();
        for (Class<? extends ViewModel> type : creators.keySet()) {
            try {
                ViewModel viewModel = factory.create(type);
                assertNotNull(viewModel);
                assertTrue(type.isInstance(viewModel));
            } catch (Throwable e) {
                failures.add(type.getName() + ": " + e);
            }
        }
        assertTrue("view models that could not be built:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
