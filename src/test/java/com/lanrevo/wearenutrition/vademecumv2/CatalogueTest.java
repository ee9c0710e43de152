/*
 * Exercises the vademecumv2 catalogue through its real screens. Each test signs in, opens the
 * catalogue destination through CatalogueHost, and waits with runUntil for data before tapping on.
 * Pages of the catalogue's ViewPager are found among its child fragments by class, and navigation
 * is checked by the NavController's current destination id. The my-list test changes data on the
 * server and checks each add, reorder and removal by reading the list back over HTTP; it drives
 * the list's drag callback directly through reflection. One backend serves the whole class, so
 * server state is shared, and the list test signs in a different user from the others.
 */
package com.lanrevo.wearenutrition.vademecumv2;

import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.current;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.open;
import static com.lanrevo.wearenutrition.LoggedInApp.runUntil;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.texts;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.navigation.fragment.NavHostFragment;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.HomeFragment2;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalogue (tools → Vademecum): its tabs, home and category levels, product detail, my list. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        CatalogueHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        CatalogueHost.stopBackend();
    }

    /** The screen the tools menu's goToVademecum opens (isMyVademecum defaults to false). */
    private static NavHostFragment openCatalogue() throws InterruptedException {
        CatalogueHost.logIn("ana.garcia@example.org", "Ana-pass-1");
        Bundle args = new Bundle();
        args.putBoolean("isMyVademecum", false);
        return open(R.id.vademecumV2Fragment, args);
    }

    @Test
    public void openTheCatalogueWithItsTabs() throws Exception {
        NavHostFragment host = openCatalogue();
        Fragment catalogue = current(host);
        View home = pageOf(catalogue, HomeFragment2.class).requireView();
        // The home shows some products and the filter groups, but not every product. Espesante
        // Beta must stay absent, so the wait also fails if the home lists the whole catalogue.
        runUntil(() -> texts(home).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla", "Bebida Alfa Plus chocolate",
                "Crema Alfa Clásica fresa", "Tipo de paciente", "Tipo de dieta", "Marca"))
                && !texts(home).contains("Espesante Beta"));

        // Tapping the tab title must switch the pager to its second page, index 1.
        click(catalogue.requireView(), "Mi vademécum");
        ViewPager pager = catalogue.requireView().findViewById(AppIds.ViewIds.tab_layout_view_pager);
        assertEquals(1, pager.getCurrentItem());
        View myList = pageOf(catalogue, MyVademecumFragment.class).requireView();
        // Nothing is added in this test, so these two products must come from this user's saved
        // list on the server.
        runUntil(() -> texts(myList).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla", "Espesante Beta")));
    }

    @Test
    public void browseTheCatalogueHomeAndItsCategoryLevels() throws Exception {
        NavHostFragment host = openCatalogue();
        View home = pageOf(current(host), HomeFragment2.class).requireView();
        runUntil(() -> texts(home).contains("Bebida Alfa Clásica vainilla"));
        // The group opens in place on the home page, which is why Adultos is looked for under home
        // and not on a new screen.
        click(home, "Tipo de paciente");
        runUntil(() -> texts(home).contains("Adultos"));
        click(home, "Adultos");
        // click has already idled the looper, so the navigation has happened and the id can be
        // asserted without waiting.
        assertEquals(R.id.vademecumV2CategoryFragment, host.getNavController().getCurrentDestination().getId());
        View level2 = current(host).requireView();
        click(level2, "Personas mayores");
        assertEquals(R.id.vademecumV2CategoryDetailFragment, host.getNavController().getCurrentDestination().getId());
        View products = current(host).requireView();
        // The deepest level lists its products. Its header is expected to carry the first level's
        // name, Adultos, rather than the name tapped last.
        runUntil(() -> texts(products).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla", "Espesante Beta", "Crema Alfa Clásica fresa")));
        assertTrue(texts(products.findViewById(AppIds.ViewIds.category_detail_header)).contains("Adultos")); // its title
    }

    @Test
    public void viewAProductsDetail() throws Exception {
        NavHostFragment host = openCatalogue();
        View home = pageOf(current(host), HomeFragment2.class).requireView();
        runUntil(() -> texts(home).contains("Bebida Alfa Clásica vainilla"));
        click(home, "Bebida Alfa Clásica vainilla");
        assertEquals(R.id.vademecumV2ProductDetailFragment, host.getNavController().getCurrentDestination().getId());
        View detail = current(host).requireView();
        // Once the related product shows, the detail's data is in, so the remaining texts are
        // asserted once without polling.
        runUntil(() -> texts(detail).contains("Bebida Alfa Plus chocolate"));
        assertTrue(texts(detail).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla",
                "Financiable por el SNS*", // info tag
                "Energía", "150 kcal", // contribution info
                "Aporte por envase", "Proteínas", "15 %", "Hidratos de carbono", // contributions
                "Envase de 200 ml", "CI6001", "Tipo de fórmula: NOM-501", // presentations and nomenclator
                "Conservación", "Conservar en lugar fresco y seco.", // additional info
                "Tabla nutricional", "Recetario", "Estudios clínicos relacionados"))); // PDFs and the bibliography

        click(detail, "Bebida Alfa Plus chocolate");
        View related = current(host).requireView();
        // Opening the related product must give a new screen; comparing references fails if the
        // old view was still current.
        assertTrue(related != detail);
        // Its own detail: its description and its related product.
        runUntil(() -> texts(related).contains("Espesante Beta"));
        // The description is matched exactly, including its trailing newline, as the detail
        // renders it.
        assertTrue(texts(related).contains("Alta densidad energética y proteica en pequeño volumen. Uso bajo supervisión médica.\n"));
    }

    @Test
    public void manageMyList() throws Exception {
        // A different user from the other tests, so the adds and reorders here do not change the
        // list that openTheCatalogueWithItsTabs expects.
        CatalogueHost.logIn("luis.martin@example.org", "Luis-pass-2");
        Bundle args = new Bundle();
        args.putBoolean("isMyVademecum", false);
        NavHostFragment host = open(R.id.vademecumV2Fragment, args);
        View home = pageOf(current(host), HomeFragment2.class).requireView();
        runUntil(() -> texts(home).contains("Bebida Alfa Clásica vainilla"));

        // Added from a product's detail, then from its related product's detail.
        click(home, "Bebida Alfa Clásica vainilla");
        View detail = current(host).requireView();
        runUntil(() -> texts(detail).contains("Bebida Alfa Plus chocolate"));
        // The flag icon adds the shown product, so the server list becomes [6001], the id of the
        // product tapped on the home.
        detail.findViewById(R.id.detail_icon_flag).performClick();
        runUntil(() -> Arrays.asList(6001).equals(myListOnServer()));
        click(detail, "Bebida Alfa Plus chocolate");
        View related = current(host).requireView();
        runUntil(() -> texts(related).contains("Espesante Beta"));
        related.findViewById(R.id.detail_icon_flag).performClick();
        // Additions append in order: after the related product the list reads 6001, then 6002.
        runUntil(() -> Arrays.asList(6001, 6002).equals(myListOnServer()));

        // Two back presses pop both detail screens and return to the catalogue root; idle lets the
        // pops finish.
        host.requireActivity().onBackPressed();
        host.requireActivity().onBackPressed();
        CatalogueHost.idle();
        assertEquals(R.id.vademecumV2Fragment, host.getNavController().getCurrentDestination().getId());
        Fragment catalogue = current(host);
        click(catalogue.requireView(), "Mi vademécum");
        RecyclerView list = pageOf(catalogue, MyVademecumFragment.class).requireView().findViewById(R.id.myvademecum_recyclerView);
        // Each row gives its name and then its description, so two products give four texts, in
        // row order.
        runUntil(() -> texts(list).equals(Arrays.asList(
                "Bebida Alfa Clásica vainilla", "Fórmula completa y equilibrada para adultos con riesgo de desnutrición.",
                "Bebida Alfa Plus chocolate", "Alta densidad energética y proteica en pequeño volumen.")));

        // The first row dragged onto the second and let go, as the list's own touch helper calls
        // its callback: selected for drag, moved over the target, cleared, back to idle.
        ItemTouchHelper.Callback drag = touchCallbackOf(list);
        // Holders exist for positions 0 and 1 because the list has laid out during the wait above.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        // The calls follow the order ItemTouchHelper itself uses for a drop: select, move, clear,
        // then idle. The new order is expected on the server only after the whole sequence.
        assertTrue(drag.onMove(list, first, list.findViewHolderForAdapterPosition(1)));
        drag.clearView(list, first);
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        // The reorder must show both on the server, as [6002, 6001], and on screen, with chocolate
        // now first.
        runUntil(() -> Arrays.asList(6002, 6001).equals(myListOnServer())
                && texts(list).indexOf("Bebida Alfa Plus chocolate") == 0);

        // The row's star takes the product off the list.
        View row = CatalogueHost.find(list, "Bebida Alfa Plus chocolate");
        // Climbs to the list's direct child, the row, so the star found next belongs to this row
        // and not to another.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.findViewById(AppIds.ViewIds.item_myvademecum_fatured_icon).performClick();
        // Removing 6002 leaves [6001] on the server; the screen is checked separately below.
        runUntil(() -> Arrays.asList(6001).equals(myListOnServer()));
        // the removed row leaves the list once its animation ends
        runUntil(() -> Arrays.asList("Bebida Alfa Clásica vainilla", "Fórmula completa y equilibrada para adultos con riesgo de desnutrición.")
                .equals(texts(list)));
    }

    /** The callback of the touch helper the screen attached to the list last (the one it drags with). */
    private static ItemTouchHelper.Callback touchCallbackOf(RecyclerView list) throws ReflectiveOperationException {
        ItemTouchHelper helper = null;
        // An ItemTouchHelper attaches itself as an item decoration, which is how it is found here;
        // a later match replaces an earlier one.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // mCallback is a private field of ItemTouchHelper, so it is read by reflection with access
        // opened first.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(helper);
    }

    /** The signed-in user's list as the server holds it. */
    private static List<Integer> myListOnServer() {
        return CatalogueHost.myList();
    }

    /** The catalogue's pager page of the given class. */
    private static Fragment pageOf(Fragment catalogue, Class<?> type) {
        // Pager pages are child fragments of the catalogue; the first one of the given class wins.
        for (Fragment page : catalogue.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
