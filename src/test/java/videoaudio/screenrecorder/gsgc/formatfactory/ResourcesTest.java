/*
 * Robolectric tests that check each id in the app's R class against the resource table that
 * resolves it, and that each ViewBinding class in the databinding source folder inflates, binds
 * and fills its instance fields. The first test walks R's nested classes by reflection. The second
 * lists the binding sources on disk and loads each class by name.
 */
package videoaudio.screenrecorder.gsgc.formatfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The id pipeline (committed R.java ↔ aapt's table) and the layouts behind the committed ViewBindings. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyRFieldNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            // styleable fields are int arrays and attribute indexes rather than resource ids, so
            // they are skipped.
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field f : type.getFields()) {
                // R fields are static, hence the null receiver.
                int id = f.getInt(null);
                String where = type.getSimpleName() + "." + f.getName();
                assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                // R field names write the dots of resource names as underscores, so an entry named
                // AppTheme.Dark matches field AppTheme_Dark only after this replace.
                assertEquals(where, f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The path is relative, so the test needs the module directory as its working directory;
        // list() gives null when the folder is absent, and the next assert fails on that.
        File dir = new File("src/main/java/videoaudio/screenrecorder/gsgc/formatfactory/databinding");
        String[] names = dir.list();
        assertNotNull(names);
        for (String name : names) {
            // A file Foo.java maps to the class Foo in the databinding subpackage of R's package.
            Class<?> c = Class.forName(R.class.getPackage().getName() + ".databinding." + name.replace(".java", ""));
            // With attachToParent false the parent gets no children, so one FrameLayout serves
            // every binding and only supplies layout params.
            ViewBinding binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
            c.getMethod("bind", android.view.View.class).invoke(null, binding.getRoot());
            for (Field f : c.getFields()) {
                // Only instance fields, the bound views, must be non-null; static fields are
                // skipped.
                if (!Modifier.isStatic(f.getModifiers())) assertNotNull(name + "." + f.getName(), f.get(binding));
            }
        }
    }
}
