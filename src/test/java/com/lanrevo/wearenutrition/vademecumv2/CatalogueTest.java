package com.lanrevo.wearenutrition.vademecumv2;

import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.current;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.open;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.runUntil;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.texts;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.click;
import static com.lanrevo.wearenutrition.vademecumv2.CatalogueHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.navigation.fragment.NavHostFragment;

import com.lanrevo.es.nhs.wearenutrition.R;
import com.lanrevo.wearenutrition.AppIds;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.HomeFragment2;
import com.lanrevo.wearenutrition.vademecumv2.home.ui.widget.drag.SwipeCallback;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.adapter.MyVademecumAdapter;
import com.lanrevo.wearenutrition.vademecumv2.myvademecum.ui.MyVademecumFragment;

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
        runUntil(() -> texts(home).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla", "Bebida Alfa Plus chocolate",
                "Crema Alfa Clásica fresa", "Tipo de paciente", "Tipo de dieta", "Marca")));
        assertFalse(texts(home).contains("Espesante Beta"));

        click(catalogue.requireView(), "Mi vademécum");
        ViewPager pager = catalogue.requireView().findViewById(AppIds.ViewIds.tab_layout_view_pager);
        assertEquals(1, pager.getCurrentItem());
        View myList = pageOf(catalogue, MyVademecumFragment.class).requireView();
        runUntil(() -> texts(myList).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla", "Espesante Beta")));
    }

    @Test
    public void browseTheCatalogueHomeAndItsCategoryLevels() throws Exception {
        NavHostFragment host = openCatalogue();
        View home = pageOf(current(host), HomeFragment2.class).requireView();
        runUntil(() -> texts(home).contains("Bebida Alfa Clásica vainilla"));
        click(home, "Tipo de paciente");
        runUntil(() -> texts(home).contains("Adultos"));
        click(home, "Adultos");
        assertEquals(R.id.vademecumV2CategoryFragment, host.getNavController().getCurrentDestination().getId());
        View level2 = current(host).requireView();
        click(level2, "Personas mayores");
        assertEquals(R.id.vademecumV2CategoryDetailFragment, host.getNavController().getCurrentDestination().getId());
        View products = current(host).requireView();
        runUntil(() -> texts(products).containsAll(Arrays.asList("Bebida Alfa Clásica vainilla", "Espesante Beta", "Crema Alfa Clásica fresa")));
    }

    @Test
    public void viewAProductsDetail() throws Exception {
        NavHostFragment host = openCatalogue();
        View home = pageOf(current(host), HomeFragment2.class).requireView();
        runUntil(() -> texts(home).contains("Bebida Alfa Clásica vainilla"));
        click(home, "Bebida Alfa Clásica vainilla");
        assertEquals(R.id.vademecumV2ProductDetailFragment, host.getNavController().getCurrentDestination().getId());
        View detail = current(host).requireView();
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
        assertTrue(related != detail);
        // Its own detail: its description and its related product.
        runUntil(() -> texts(related).contains("Espesante Beta"));
        assertTrue(texts(related).contains("Alta densidad energética y proteica en pequeño volumen. Uso bajo supervisión médica.\n"));
    }

    /** The favourite icon of the featured row that shows text. */
    private static View favouriteIconOf(View text) {
        View row = text;
        while (row.findViewById(AppIds.ViewIds.item_vademecumv2_fatured_icon) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(AppIds.ViewIds.item_vademecumv2_fatured_icon);
    }

    /** The signed-in user's list as the server holds it. */
    private static List<Integer> myListOnServer() {
        return CatalogueHost.myList();
    }

    /** The catalogue's pager page of the given class. */
    private static Fragment pageOf(Fragment catalogue, Class<?> type) {
        for (Fragment page : catalogue.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
