/*
 * Follows a product's bibliography from the catalogue. The test signs in, opens the catalogue,
 * opens a product's detail, taps its related-studies entry, then opens one reference from the
 * list. CatalogueHost supplies the shared backend, navigation and taps. Each screen is checked by
 * destination id and by the texts it shows. The list must hold only the references the product
 * links to, and the reference screen must show that row's own data.
 */
package com.lanrevo.wearenutrition.vademecumv2;

import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.click;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.clickRow;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.current;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.open;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lanrevo.es.nhs.wearenutrition.R;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A product's bibliography: the references its detail links to, and one reference. */
@RunWith(RobolectricTestRunner.class)
public class ProductBibliographyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        CatalogueHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        CatalogueHost.stopBackend();
    }

    @Test
    public void openAProductsBibliographyListAndAReference() throws Exception {
        CatalogueHost.logIn("ana.garcia@example.org", "Ana-pass-1");
        // An empty Bundle: the catalogue opens without isMyVademecum, whereas CatalogueTest sets
        // it to false.
        NavHostFragment host = open(R.id.vademecumV2Fragment, new Bundle());
        View catalogue = current(host).requireView();
        // Texts are gathered from the whole catalogue view, pager pages included, so the home
        // page's product shows up here.
        runUntil(() -> texts(catalogue).contains("Bebida Alfa Clásica vainilla"));
        click(catalogue, "Bebida Alfa Clásica vainilla");
        View detail = current(host).requireView();
        runUntil(() -> texts(detail).contains("Estudios clínicos relacionados"));

        click(detail, "Estudios clínicos relacionados");
        assertEquals(R.id.vademecumV2BibliographyListFragment, host.getNavController().getCurrentDestination().getId());
        View list = current(host).requireView();
        // Its two references (by id), and none of the others.
        runUntil(() -> texts(list).containsAll(Arrays.asList("Guía de cribado nutricional", "Disfagia orofaríngea: abordaje")));
        // Checked once after the wait: the list has loaded by then, so an extra reference would
        // already be showing.
        assertFalse(texts(list).contains("Sarcopenia y proteína"));

        // clickRow taps the row itself, so the reference's title text need not be clickable.
        clickRow(list, "Disfagia orofaríngea: abordaje");
        assertEquals(R.id.vademecumV2BibliographyDetailFragment, host.getNavController().getCurrentDestination().getId());
        View reference = current(host).requireView();
        // The reference the row carried: its synopsis, and its document and its link to open.
        runUntil(() -> texts(reference).contains("Sinopsis: Disfagia orofaríngea: abordaje.\n\n"));
        // The authors appear as one text, each name followed by a newline.
        assertTrue(texts(reference).containsAll(Arrays.asList("Disfagia orofaríngea: abordaje", "L. Delgado\nM. Rubio\n",
                "Descargar PDF", "Ver publicación")));
    }
}
