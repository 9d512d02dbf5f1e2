/*
 * Runs one Robolectric test of the CesCore singleton: Dework with the same key must restore what
 * Eework changed, Sgwork, Ckwork and Powork must differ for different inputs, and SmData and
 * Version must be non-empty.
 */
package com.selvelin.iwalk;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CesCoreTest {
    @Test
    public void jobsWork() {
        CesCore core = CesCore.getInstance(RuntimeEnvironment.getApplication());
        String e = core.Eework("VIN 123~", "key");
        assertNotEquals("VIN 123~", e);
        assertEquals("VIN 123~", core.Dework(e, "key"));
        assertNotEquals(core.Sgwork("a", "k"), core.Sgwork("b", "k"));
        assertNotEquals(core.Ckwork("a"), core.Ckwork("b"));
        assertNotEquals(core.Powork("a"), core.Powork("b"));
        assertFalse(core.SmData().isEmpty());
        assertFalse(core.Version().isEmpty());
        // A later getInstance call must return the instance already created, even when passed null
        // instead of an application.
        assertSame(core, CesCore.getInstance(null));
    }
}
