/*
 * Calls functions of the native meteo_core library through its generated bindings, passing JSON
 * requests and comparing the JSON, strings or bytes that come back. Most requests share ENTRIES,
 * three hourly forecast entries starting at NOW, so day grouping, alert stretches, current
 * conditions and the meteogram scene can all be traced by hand. Errors surface as MeteoException
 * subtypes. The meteogram handle holds native state until destroy is called.
 */
package uniffi.meteo_core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Calls each function of the native meteo_core through the bindings.
 */
public final class MeteoCoreTest {
    // 2025-01-01T22:00:00+01:00
    private static final long NOW = 1735765200000L;
    /**
     * A bare fragment without braces, spliced into several requests. Fields an entry leaves out,
     * such as precipitation in the first one, are simply absent.
     */
    private static final String ENTRIES = "'entries':["
            + "{'time':'2025-01-01T22:00:00+01:00','temperature':-2,'windSpeed':11,'windDirection':250,'cloudCover':10},"
            + "{'time':'2025-01-01T23:00:00+01:00','temperature':-3,'precipitation':0.4,'snow':0.4,'windSpeed':14,'windDirection':260},"
            + "{'time':'2025-01-02T00:00:00+01:00','temperature':1,'precipitation':1.2,'windSpeed':18,'windDirection':270}]";

    // Single quotes keep the JSON literals readable.
    private static String json(String s) {
        // Every single quote becomes a double quote, so no value in these literals can contain an
        // apostrophe.
        return s.replace('\'', '"');
    }

    @Test
    public void forecastListGroupsByLocalDay() {
        String days = Meteo_coreKt.forecastList(json("{" + ENTRIES + "}"));
        // The first two entries fall on the first local day: max -2, min -3 and 0.4 mm in total.
        // The midnight entry opens the second day.
        assertTrue(days, days.startsWith(json("[{'date':'2025-01-01T22:00:00+01:00','date_key':'2025-01-01',"
                + "'dominant_symbol':'clear','entry_indices':[0,1],'max_temp':-2,'min_temp':-3,'total_precip_mm':0.4,")));
        assertTrue(days, days.contains(json("'date_key':'2025-01-02'")));
    }

    @Test
    public void alertsViewFindsRuleStretches() {
        String rules = "'rules':[{'kind':'frost','value':0},{'kind':'rain','value':1},{'kind':'heat'},"
                + "{'kind':'wind_window','window':{'speed':10,'speedMax':20,'hours':2,'directions':['W']}}]";
        // Frost at 0 holds for the -2 and -3 hours, peaking at -3. Rain at 1 holds only for the
        // 1.2 mm hour. Heat without a value yields no stretch. All three wind speeds, 11 to 18,
        // lie within 10 to 20 and come from westerly directions, so the wind window spans every
        // entry with a peak of 18.
        assertEquals(json("[{'kind':'frost','from':'2025-01-01T22:00:00+01:00','to':'2025-01-01T23:00:00+01:00','peak':-3},"
                + "{'kind':'rain','from':'2025-01-02T00:00:00+01:00','to':'2025-01-02T00:00:00+01:00','peak':1.2},"
                + "{'kind':'wind_window','from':'2025-01-01T22:00:00+01:00','to':'2025-01-02T00:00:00+01:00','peak':18}]"),
                Meteo_coreKt.alertsView(json("{'nowMS':" + NOW + "," + ENTRIES + "," + rules + "}")));
    }

    @Test
    public void currentConditionsSummarizesTheEntryInEffect() {
        // NOW plus 5,400,000 ms is 90 minutes later, inside the hour of the second entry. That
        // entry's -3 degrees, 14 km/h and 0.4 mm of snow give the expected summary.
        assertEquals(json("{'condition':'snow','primaryText':'-3 °C','secondaryText':'14 km/h · 0.4 mm'}"),
                Meteo_coreKt.currentConditions(json("{'nowMS':" + (NOW + 5400000L) + "," + ENTRIES + "}")));
    }

    @Test
    public void formatValueUsesTheUnitSystem() {
        // 20 °C converts to 20 × 9/5 + 32 = 68 °F. In the second case only the wind unit is
        // overridden, and 36 km/h divided by 3.6 gives 10 m/s.
        assertEquals("68 °F", Meteo_coreKt.formatValue(json("{'kind':'temperature','value':20,'units':'imperial'}")));
        assertEquals("10 m/s", Meteo_coreKt.formatValue(json("{'kind':'wind','value':36,'units':{'wind':'m/s'}}")));
    }

    @Test
    public void radarDecodeFlipsRowsAndRejectsBadInput() {
        // The first two inputs yield the expected bytes for their width and height arguments. The
        // third yields null rather than throwing.
        assertArrayEquals(new byte[]{3, 4, 1, 2}, Meteo_coreKt.radarDecode_BltQuoY("AQIDBA==".getBytes(), 0, 2));
        assertArrayEquals(new byte[]{5, 5, 5}, Meteo_coreKt.radarDecode_BltQuoY("AwU=".getBytes(), 1, 0));
        assertNull(Meteo_coreKt.radarDecode_BltQuoY("*".getBytes(), 0, 0));
    }

    @Test
    public void radarMeshGivesTwoTrianglesPerRow() {
        String mesh = Meteo_coreKt.radarMesh(json("{'west':0,'south':0,'east':10,'north':10,'rows':1}"));
        // A single row splits into 24 comma-separated numbers.
        assertEquals(24, mesh.split(",").length);
        assertTrue(mesh, mesh.startsWith("[0.5,0.472"));
    }

    @Test
    public void rainViewSaysRainIsDueSoon() {
        // Five-minute steps from five minutes ago: rain from the sixth step, 20 minutes from now.
        String request = "{'nowMS':" + NOW + ",'zone':{'offsetSeconds':3600},'prediction':{'time':" + (NOW - 300000L)
                + ",'stepMinutes':5,'precipitation':[0,0,0,0,0,1.5,3]}}";
        // sourceAgeMinutes is 5 because the prediction starts five minutes before NOW. The detail
        // reports 3.0 mm/h, the highest step in the list, as moderate.
        assertEquals(json("{'detail':{'key':'rain.intensity.moderate','args':['3.0 mm/h']},'message':{'key':'rain.soon','args':['20']},"
                + "'short':{'key':'rain.short.soon','args':['20']},'sourceAgeMinutes':5,'sourceKey':'rain.source.radar','state':'soon'}"),
                Meteo_coreKt.rainView(json(request)));
    }

    @Test
    public void thresholdSpecsAndLegend() {
        String specs = Meteo_coreKt.thresholdSpecs(json("{'units':'metric'}"));
        assertTrue(specs, specs.startsWith(json("[{'kind':'frost','unit':'°C','min':-15,'max':5,'step':1,'default':0}")));
        String legend = Meteo_coreKt.radarLegend("rain");
        assertTrue(legend, legend.startsWith(json("[{'value':0.1,'color':'#9BE7FF80'}")));
        // A legend name the library does not know is refused as an invalid request.
        assertThrows(MeteoException.InvalidRequest.class, () -> Meteo_coreKt.radarLegend("sepia"));
    }

    @Test
    public void conditionKeyAndIcon() {
        String clear = json("{'cloudCover':5,'precipitation':0}");
        // conditionKey accepts a JSON object of readings, a bare condition name, or null, which
        // maps to the unknown key.
        assertEquals("condition.clear", Meteo_coreKt.conditionKey(clear));
        assertEquals("sunny", Meteo_coreKt.conditionIcon(clear));
        assertEquals("condition.rain", Meteo_coreKt.conditionKey("rain"));
        assertEquals("condition.unknown", Meteo_coreKt.conditionKey(null));
    }

    @Test
    public void meteogramSceneHandle() {
        MeteogramSceneHandle scene = new MeteogramSceneHandle(json("{'nowMS':" + NOW + ",'viewDays':1,'width':240,'height':100,"
                + "'zone':{'offsetSeconds':3600},'variant':'Full','thresholds':{'frost':0}," + ENTRIES + "}"));
        String shapes = scene.sceneJson();
        assertTrue(shapes, shapes.contains(json("'kind':'path'")) && shapes.contains(json("'kind':'dots'")));
        // The readout places index 2 at x 20, so entries sit 10 apart across the 240-wide, one-day
        // view, and x 12 resolves to index 1.
        assertEquals(1, scene.indexForX(12.0));
        assertTrue(scene.readoutJson(2).startsWith(json("{'index':2,'x':20,'time':'00:00','condition':'rain'")));
        // destroy frees the native scene, and any later call on the handle throws
        // IllegalStateException.
        scene.destroy();
        assertThrows(IllegalStateException.class, scene::sceneJson);
    }

    @Test
    public void badRequestsAreRefused() {
        // Malformed JSON and an empty scene config are refused as invalid requests. Well-formed
        // input with no entries is refused as NoData.
        assertThrows(MeteoException.InvalidRequest.class, () -> Meteo_coreKt.forecastList("{"));
        assertThrows(MeteoException.NoData.class, () -> Meteo_coreKt.currentConditions(json("{'entries':[]}")));
        assertThrows(MeteoException.InvalidRequest.class, () -> new MeteogramSceneHandle("{}"));
    }
}
