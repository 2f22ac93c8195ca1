/*
 * Tests two of the shell's own rules: how InitParams reads "key=value" lines, and whether resource
 * ids match R. The first gives InitParams a list of lines and checks the values it keeps and the
 * defaults it falls back to. The second walks src/main/res, takes each file or values entry to a
 * resource type and name, and compares R's constant with the id the runtime resolves for the same
 * name.
 */
package com.renmevia.zzcq.rensavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.parsers.DocumentBuilderFactory;

/** The shell's own rules: its config parsing and the resources it and the SDKs name. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void initParamsParsesOnlyItsKeysAndKeepsDefaults() {
        // The list mixes a padded key, a URL whose value itself holds '=', a line with no '=', an
        // empty line and an unknown key. Only the known keys are read.
        InitParams params = new InitParams(Arrays.asList(" AppId=77 ", "GameUrl=http://g.example/a?b=c", "junk",
                "", "EnableCache=true", "MaxCacheSize=10", "Other=1"));
        assertEquals("77", params.getAppId());
        assertEquals("http://g.example/a?b=c", params.getGameUrl());
        assertFalse(params.isEnableCache());
        assertEquals(10, params.getMaxCacheSize());
        assertEquals("", params.getSignKey());

        InitParams empty = new InitParams(Collections.<String>emptyList());
        assertEquals("", empty.getPacketId());
        assertTrue(empty.isEnableCache());
        // A size that is not a plain number reads as 0.
        assertEquals(0, new InitParams(Collections.singletonList("MaxCacheSize=10MB")).getMaxCacheSize());
    }

    /** Every resource the project writes that R.java names resolves to R.java's value. */
    @Test
    public void writtenResourcesKeepTheirRValues() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int checked = 0;
        for (File dir : new File("src/main/res").listFiles()) {
            // Drops the qualifiers from a folder name: "drawable-hdpi" becomes "drawable".
            String folder = dir.getName().replaceAll("-.*", "");
            for (File file : dir.listFiles()) {
                if (!folder.equals("values")) {
                    // Outside values, the file name up to its first dot is the resource name:
                    // "bg.9.png" gives "bg".
                    checked += check(context, folder, file.getName().replaceAll("\\..*", ""));
                    continue;
                }
                NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
                        .getDocumentElement().getChildNodes();
                for (int i = 0; i < items.getLength(); i++) {
                    if (items.item(i) instanceof Element) {
                        Element item = (Element) items.item(i);
                        // A type attribute, as in item type="id", takes precedence. Otherwise the
                        // tag name gives the type, with both array tags mapped to R's array class.
                        String type = item.hasAttribute("type") ? item.getAttribute("type")
                                : item.getTagName().replace("string-array", "array").replace("integer-array", "array");
                        checked += check(context, type, item.getAttribute("name"));
                    }
                }
            }
        }
        // Guards against a walk that matched nothing and would pass without checking anything.
        assertTrue(checked > 0);
    }

    private static int check(Context context, String type, String name) throws Exception {
        int expected;
        try {
            // Reads the static constant of R's nested class for the type. A name with no constant
            // there returns 0 and is not counted.
            expected = Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException notInR) {
            return 0;
        }
        // getIdentifier returns 0 for a name it cannot find, so any missing or renumbered resource
        // fails here.
        assertEquals(type + "/" + name, expected, context.getResources().getIdentifier(name, type, context.getPackageName()));
        return 1;
    }
}
