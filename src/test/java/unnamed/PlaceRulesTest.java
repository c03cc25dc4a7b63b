/*
 * Exercises PlaceRules, which pairs a place and a follows-location flag with a list of per-kind
 * alert rules, using a shared Zurich fixture with four rules. The tests round-trip it through
 * kotlinx Json and replace one rule with withRule. They build the registration payload with
 * toPayload and merge local entries with the server's copy through SharedPolicy.mergeAndSort. The
 * last test saves entries with AlertLists.withAlert.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/** PlaceRules through kotlinx Json, withRule, the alerts/register payload and SharedPolicy's merge of the server's copy. */
public final class PlaceRulesTest {
    private final LocationSettings place = new Place(408.0, null, "CH", 47.37, 8.54, "Zurich", null, null, null, null);
    /**
     * The directions are given as W, N; the payload and the merged rule later hold them as N, W.
     */
    private final WindWindow window = new WindWindow(12.0, 20.0, Arrays.asList("W", "N"), true, 3);
    /**
     * Heat is the only rule that is off, so it must stay out of the payload. Frost is the only
     * rule with a 6L, which becomes the payload's tagMap.
     */
    private final PlaceRules placeRules = new PlaceRules(place, true, Arrays.asList(
            new Rule(WeatherKind.RainSoon, null, true, null, null),
            new Rule(WeatherKind.Frost, -2.0, true, 6L, null),
            new Rule(WeatherKind.Heat, 32.0, false, null, null),
            new Rule(WeatherKind.WindWindow, null, true, null, window)));

    @Test
    public void roundTripsThroughJson() {
        // Raw types let the Java test pass the generated serializer and the list serializer
        // without generic parameters.
        KSerializer serializer = PlaceRules.serializer();
        String json = Json.Default.encodeToString(serializer, placeRules);
        assertEquals(placeRules, Json.Default.decodeFromString(serializer, json));
        KSerializer list = BuiltinSerializersKt.ListSerializer(serializer);
        // The second entry is built with 0 in place of a rule list; the list round trip must give
        // back both entries equal.
        List both = Arrays.asList(placeRules, new PlaceRules(place, false, 0));
        assertEquals(both, Json.Default.decodeFromString(list, Json.Default.encodeToString(list, both)));
    }

    @Test
    public void withRuleReplacesTheRuleOfThatKind() {
        // Frost was the second of four rules. The result still has four rules with Frost at index
        // 1, so the replacement happens in place rather than being appended.
        PlaceRules changed = placeRules.withRule(new Rule(WeatherKind.Frost, -5.0, true, null, null));
        assertEquals(4, changed.rules.size());
        assertEquals(Double.valueOf(-5.0), changed.findRule(WeatherKind.Frost).value);
        assertEquals(WeatherKind.Frost, ((Rule) changed.rules.get(1)).kind);
    }

    @Test
    public void toPayloadSendsTheActiveRules() {
        // Three of the four rules are on, so events maps each of their payload names to push. Heat
        // is off, so it gets no events entry and a null field. Frost alone carries a 6L, so tagMap
        // holds only frost.
        RuleProperties payload = placeRules.toPayload("token");
        assertEquals(Map.of("rain_soon", "push", "frost", "push", "wind_window", "push"), payload.events);
        assertEquals(Map.of("frost", 6L), payload.tagMap);
        assertEquals(Boolean.TRUE, payload.rainSoon);
        assertEquals(Double.valueOf(-2.0), payload.frost);
        assertNull(payload.heat);
        assertEquals("token", payload.endpoint);
        // The payload lists the directions as N, W where the window had W, N, and places 20.0 and
        // 12.0 in a different order than WindWindow does.
        assertEquals(new WindProperties(true, Arrays.asList("N", "W"), 20.0, 3L, 12.0), payload.windProperties);
    }

    @Test
    public void mergeTakesTheServersRulesAndSwitchesOffUncoveredPlaces() {
        LocationSettings bern = new Place(540.0, null, "CH", 46.95, 7.45, "Bern", null, null, null, null);
        PlaceRules bernRules = new PlaceRules(bern, false, Arrays.asList(new Rule(WeatherKind.Rain, 5.0, true, null, null)));
        // The server's copy differs from the local one: Frost is now -4 with 12L, and RainSoon is
        // off.
        PlaceRules server = placeRules.withRule(new Rule(WeatherKind.Frost, -4.0, true, 12L, null))
                .withRule(new Rule(WeatherKind.RainSoon, null, false, null, null));
        // Only Zurich has a server copy; Bern has none.
        RuleSource source = new RuleSource((Place) place, null, server.toPayload("token"));

        // The local list is Zurich then Bern; the merged list must come back Bern then Zurich.
        List<PlaceRules> merged = SharedPolicy.mergeAndSort(Arrays.asList(placeRules, bernRules), Arrays.asList(source));

        assertEquals(Arrays.asList("Bern", "Zurich"), Arrays.asList(merged.get(0).place.name, merged.get(1).place.name));
        // With no server copy, Bern is kept but has all its rules switched off.
        assertEquals(bernRules.deactivateAll(), merged.get(0));
        PlaceRules zurich = merged.get(1);
        // followsLocation stays true, as in the local Zurich entry.
        assertEquals(true, zurich.followsLocation);
        assertEquals(new Rule(WeatherKind.Frost, -4.0, true, 12L, null), zurich.findRule(WeatherKind.Frost));
        // Frost and RainSoon must take the server's values, replacing the local ones.
        assertEquals(false, zurich.findRule(WeatherKind.RainSoon).on);
        // Heat was off locally and absent from the server's payload, and it stays off.
        assertEquals(false, zurich.findRule(WeatherKind.Heat).on);
        // The window read back from the server payload has its directions in the payload's order,
        // N, W.
        assertEquals(new WindWindow(12.0, 20.0, Arrays.asList("N", "W"), true, 3), zurich.findRule(WeatherKind.WindWindow).window);
    }

    @Test
    public void savingKeepsOneLocationFollowingEntry() {
        LocationSettings bern = new Place(540.0, null, "CH", 46.95, 7.45, "Bern", null, null, null, null);
        PlaceRules bernRules = new PlaceRules(bern, true, Arrays.asList(new Rule(WeatherKind.Rain, 5.0, true, null, null)));

        // Bern follows location, as the stored Zurich entry did; the saved list keeps Bern alone.
        assertEquals(Arrays.asList(bernRules), AlertLists.INSTANCE.withAlert(Arrays.asList(placeRules), bernRules));
        // Saving a Zurich entry with follows-location off and no rules over the stored Zurich
        // entry leaves an empty list.
        assertEquals(Arrays.asList(), AlertLists.INSTANCE.withAlert(Arrays.asList(placeRules), new PlaceRules(place, false, 0)));
    }
}
