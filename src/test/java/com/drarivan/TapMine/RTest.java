/*
 * Robolectric tests that check the generated resource class against the packaged app. They confirm
 * that the manifest label and Play services metadata match their resources, that each int constant
 * resolves back to an entry of the same name, and that the ad attributes parse from an attribute
 * set.
 */
package com.drarivan.TapMine;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromManifest() throws Exception {
        PackageManager pm = app.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(app.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Styleable fields hold attribute indexes and arrays rather than resource ids, so they are
        // skipped; dots in entry names become underscores to match field names.
        for (Class<?> c : R.class.getClasses())
            for (Field f : c.getFields())
                if (c != R.styleable.class && f.getType() == int.class)
                    assertEquals(f.getName(), app.getResources().getResourceEntryName(f.getInt(null)).replace('.', '_'));
    }

    @Test
    public void adViewAttributes() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build();
        TypedArray a = app.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // Only adSize and adUnitId were set, so adSizes must report no value.
        assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    }
}
