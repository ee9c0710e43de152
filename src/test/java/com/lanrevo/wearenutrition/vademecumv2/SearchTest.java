/*
 * Robolectric tests that drive the catalogue's search through a NavHostFragment hosted by
 * CatalogueHost, with one backend per class. Each test logs in and reaches the search screen
 * through openSearch. It then types or taps by visible text, waits with runUntil on the texts
 * shown, and checks the navigation controller's current destination. Recent searches are checked
 * either in the secure store through CatalogueHost.secure, or on screen after clearing the field
 * and cancelling. back() presses back on the current fragment's activity and then lets
 * CatalogueHost.idle() settle the pending work.
 */
package com.lanrevo.wearenutrition.vademecumv2;

import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.click;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.clickRow;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.current;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.open;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.texts;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue's search screen: product text, product code and nomenclator code. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves the whole class and is started before any test logs in.
        CatalogueHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        CatalogueHost.stopBackend();
    }

    /** The catalogue, then its search bar. */
    static NavHostFragment openSearch() throws InterruptedException {
        CatalogueHost.logIn("ana.garcia@example.org", "Ana-pass-1");
        NavHostFragment host = open(R.id.vademecumV2Fragment, new Bundle());
        View catalogue = current(host).requireView();
        // Waiting for a product row makes sure the catalogue has loaded before "Buscar" is tapped.
        runUntil(() -> texts(catalogue).contains("Bebida Alfa Clásica vainilla"));
        click(catalogue, "Buscar");
        assertEquals(R.id.vademecumV2SearchHomeFragment, host.getNavController().getCurrentDestination().getId());
        Fragment search = current(host);
        // Every test starts typing only after the search screen's home data is set, as read by
        // hasHomeData.
        runUntil(() -> hasHomeData(search));
        return host;
    }

    /**
     * Sets the field directly and leaves the search itself to the screen.
     */
    private static void type(View search, String text) {
        ((EditText) search.findViewById(AppIds.ViewIds.vademecumv2_search)).setText(text);
    }

    @Test
    public void searchByProductTextWithRecentSearches() throws Exception {
        NavHostFragment host = openSearch();
        View search = current(host).requireView();
        type(search, "espesante");
        // The negative check makes the wait end only once the earlier list has been replaced, not
        // just extended.
        runUntil(() -> texts(search).containsAll(Arrays.asList("Espesante Beta",
                "Personas mayores", "Textura modificada", "Espesante", "Sin gluten")) // its patients, diet, use, allergens
                && !texts(search).contains("Bebida Alfa Clásica vainilla"));

        click(search, "Espesante Beta");
        assertEquals(R.id.vademecumV2ProductDetailFragment, host.getNavController().getCurrentDestination().getId());
        back(host);
        View again = current(host).requireView();
        // back on the search, its text is searched again once the typing pause (a second) is over
        Thread.sleep(1_500);
        CatalogueHost.idle();
        // The repeated search must end before the field is cleared, or its result could land over
        // the recent searches.
        runUntil(() -> !again.findViewById(AppIds.ViewIds.loading_view).isShown());
        again.findViewById(AppIds.ViewIds.vademecumv2_search_clear).performClick();
        again.findViewById(AppIds.ViewIds.btn_filters_container).performClick(); // "Cancel": back to the recent searches
        runUntil(() -> texts(again).contains("espesante")); // among the recent searches
    }

    @Test
    public void searchByProductCode() throws Exception {
        NavHostFragment host = openSearch();
        View search = current(host).requireView();
        // The code tab is picked before typing so that the text is searched as a product code.
        click(search, "Código nacional");
        type(search, "156001");
        runUntil(() -> texts(search).contains("Bebida Alfa Clásica vainilla")
                && !texts(search).contains("Espesante Beta"));
        click(search, "Bebida Alfa Clásica vainilla");
        assertEquals(R.id.vademecumV2ProductDetailFragment, host.getNavController().getCurrentDestination().getId());
        // The stored entry is compared as one exact string under the code tab's key.
        assertEquals("Bebida Alfa Clásica vainilla - 156001****6001", CatalogueHost.secure("search_code_recent_search"));
        // a search of separators alone is kept without them; the code tab's recent searches still show
        back(host);
        View again = current(host).requireView();
        type(again, "///");
        // The search button opens the result screen straight away, even for a text with no letters
        // or digits.
        again.findViewById(AppIds.ViewIds.vademecumv2_search_button).performClick();
        CatalogueHost.idle();
        assertEquals(R.id.vademecumV2SearchResultFragment, host.getNavController().getCurrentDestination().getId());
        back(host);
        View back = current(host).requireView();
        // its text is searched again once the typing pause is over: that (empty) result lands before the clear
        runUntil(() -> texts(back).contains("\"///\""));
        back.findViewById(AppIds.ViewIds.vademecumv2_search_clear).performClick();
        back.findViewById(AppIds.ViewIds.btn_filters_container).performClick();
        runUntil(() -> texts(back).contains("Bebida Alfa Clásica vainilla - 156001"));
    }

    @Test
    public void searchByNomenclatorCode() throws Exception {
        NavHostFragment host = openSearch();
        View search = current(host).requireView();
        click(search, "Nomenclátor");
        type(search, "NOM-501");
        runUntil(() -> texts(search).contains("Bebida Alfa Clásica vainilla")
                && !texts(search).contains("Espesante Beta"));
        click(search, "Bebida Alfa Clásica vainilla");
        assertEquals(R.id.vademecumV2ProductDetailFragment, host.getNavController().getCurrentDestination().getId());
        // The nomenclator tab keeps its recent searches under its own key.
        assertEquals("Bebida Alfa Clásica vainilla - NOM-501****6001", CatalogueHost.secure("search_nomenclator_recent_search"));
    }

    @Test
    public void filterByFacetsAndSeeTheResults() throws Exception {
        NavHostFragment host = openSearch();
        click(current(host).requireView(), "Filtros");
        assertEquals(R.id.vademecumV2FilterFragment, host.getNavController().getCurrentDestination().getId());
        View filter = current(host).requireView();
        runUntil(() -> texts(filter).contains("Tipo de dieta"));
        click(filter, "Tipo de dieta");
        clickRow(filter, "Textura modificada");
        // The button's count follows the chosen facet, and tapping it by this exact text also
        // shows that the count is two.
        runUntil(() -> texts(filter).contains("Ver 2 resultados"));
        click(filter, "Ver 2 resultados");
        assertEquals(R.id.vademecumV2SearchResultFragment, host.getNavController().getCurrentDestination().getId());
        View results = current(host).requireView();
        // The count label and both products must show, and the product outside the facet must not.
        runUntil(() -> texts(results).containsAll(Arrays.asList("2 productos", "Espesante Beta", "Crema Alfa Clásica fresa"))
                && !texts(results).contains("Bebida Alfa Clásica vainilla"));
        // back on the filters, their list is shown again
        back(host);
        // Back from the results returns to the filters, not to the search screen.
        assertEquals(R.id.vademecumV2FilterFragment, host.getNavController().getCurrentDestination().getId());
        View again = current(host).requireView();
        runUntil(() -> texts(again).contains("Tipo de dieta"));
    }

    /** The search screen has the catalogue's home data (what the user waits for when it opens). */
    private static boolean hasHomeData(Fragment search) {
        try {
            // The field is read by name through reflection; if it is renamed, the lookup throws
            // and the test fails with an AssertionError.
            java.lang.reflect.Field home = search.getClass().getDeclaredField("vademecumV2HomeUI");
            home.setAccessible(true);
            return home.get(search) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void back(NavHostFragment host) {
        // Calling idle() after the back press lets the destination change finish before the caller
        // reads current(host).
        current(host).requireActivity().onBackPressed();
        CatalogueHost.idle();
    }
}
