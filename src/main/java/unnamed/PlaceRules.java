/*
 * Serializable settings for one place: its location, whether it follows the device location, and a
 * list of alert rules, each with a weather kind and an on flag. Changes return new instances
 * through copy$default instead of editing the list. withRule keeps one rule per kind and re-sorts
 * the list, and deactivateAll switches every rule off. toPayload turns the active rules into a
 * RuleProperties object with per-kind event and lookahead maps plus numeric thresholds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class PlaceRules {
   public static final PlaceRulesCompanion Companion = new PlaceRulesCompanion();
   /**
    * Holds one serializer slot per property position, and only rules, at index 2, needs one. It is
    * created lazily in publication mode, so concurrent first uses may each build one but all
    * callers get a single published value.
    */
   public static final Lazy[] $childSerializers;
   public final LocationSettings place;
   public final boolean followsLocation;
   public final List rules;

   static {
      SerializerFactory rulesSerializer = new SerializerFactory((byte) 8);
      $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, rulesSerializer)};
   }

   public static KSerializer serializer() {
      return Companion.serializer();
   }

   // Deserialization constructor; bit 0 of seenFields marks the required place.
   public PlaceRules(int seenFields, LocationSettings place, boolean followsLocation, List rules) {
      // If bit 0 is missing, place was never read and a missing-field error is raised.
      if (1 != (seenFields & 1)) {
         SerializationErrors.throwMissingFields(seenFields, 1, PlaceRulesSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.place = place;
      // Optional fields get defaults when their bit is clear. If bit 1 (value 2) is unset,
      // followsLocation is false; if bit 2 (value 4) is unset, rules is an empty list. For
      // example, seenFields 5 keeps place and rules but forces followsLocation to false.
      if ((seenFields & 2) == 0) {
         this.followsLocation = false;
      } else {
         this.followsLocation = followsLocation;
      }
      if ((seenFields & 4) == 0) {
         this.rules = EmptyListHolder.INSTANCE;
         return;
      }
      this.rules = rules;
   }

   public PlaceRules(LocationSettings place, boolean followsLocation, List rules) {
      this.place = place;
      this.followsLocation = followsLocation;
      this.rules = rules;
   }

   public PlaceRules(LocationSettings place, boolean followsLocation, int mask) {
      // When mask bit 2 is set, the followsLocation argument is ignored and false is used. Rules
      // always start empty.
      this(place, (mask & 2) != 0 ? false : followsLocation, EmptyListHolder.INSTANCE);
   }

   public static PlaceRules copy$default(PlaceRules source, LocationSettings place, List rules, int mask) {
      // A set mask bit keeps the source's value, and followsLocation is always taken from the
      // source. Mask 3 keeps place and uses the given rules, because bit 4 is clear.
      if ((mask & 1) != 0) {
         place = source.place;
      }

      boolean followsLocation = source.followsLocation;
      if ((mask & 4) != 0) {
         rules = source.rules;
      }

      return new PlaceRules(place, followsLocation, rules);
   }

   /**
    * Returns the first rule of the given kind that is switched on, or null if there is none.
    */
   public static final Rule findActiveRule(PlaceRules placeRules, WeatherKind kind) {
      Iterator iterator = placeRules.rules.iterator();

      while(iterator.hasNext()) {
         Rule rule = (Rule)iterator.next();
         if (rule.kind == kind && rule.on) {
            return rule;
         }
      }

      return null;
   }

   @Override
   public String toString() {
      return "PlaceRules(place=" + this.place + ", followsLocation=" + this.followsLocation + ", rules=" + this.rules + ')';
   }

   @Override
   public int hashCode() {
      // Combines place, followsLocation and rules, the same fields that equals compares.
      int result = HashHelpers.combineBoolean(this.place.hashCode() * 31, 31, this.followsLocation);
      return this.rules.hashCode() + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaceRules)) {
         return false;
      } else {
         PlaceRules that = (PlaceRules)other;
         if (!Intrinsics.areEqual(this.place, that.place)) {
            return false;
         } else if (this.followsLocation != that.followsLocation) {
            return false;
         } else {
            return Intrinsics.areEqual(this.rules, that.rules);
         }
      }
   }

   /**
    * True when at least one rule is on; an empty list gives false.
    */
   public final boolean hasActiveRule() {
      List rules = this.rules;
      if (rules.isEmpty()) {
         return false;
      }

      Iterator iterator = rules.iterator();
      while(iterator.hasNext()) {
         if (((Rule)iterator.next()).on) {
            return true;
         }
      }

      return false;
   }

   public final PlaceRules deactivateAll() {
      List rules = this.rules;
      ArrayList deactivated = new ArrayList(CollectionUtils.collectionSizeOrDefault(rules, 10));
      Iterator iterator = rules.iterator();

      while(iterator.hasNext()) {
         Rule it = (Rule)iterator.next();
         // Each rule is copied with on set to false, keeping its order and kind.
         deactivated.add(Rule.copyWithOn(it, false));
      }

      return copy$default(this, null, deactivated, 3);
   }

   /**
    * Two places count as the same when both coordinates differ by less than 0.001. For example,
    * latitudes 51.5004 and 51.5000 match.
    */
   public final boolean isSamePlace(LocationSettings p) {
      return Math.abs(p.latitude - this.place.latitude) < 0.001 && Math.abs(p.longitude - this.place.longitude) < 0.001;
   }

   /**
    * Unlike findActiveRule, this returns the first rule of the kind whether it is on or off.
    */
   public final Rule findRule(WeatherKind kind) {
      Iterator iterator = this.rules.iterator();

      while(iterator.hasNext()) {
         Rule rule = (Rule)iterator.next();
         if (rule.kind == kind) {
            return rule;
         }
      }

      return null;
   }

   public final PlaceRules withRule(Rule rule) {
      ArrayList remaining = new ArrayList();
      Iterator iterator = this.rules.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Rule it = (Rule)element;
         // Every existing rule of the same kind is dropped, so after the new rule is added and the
         // list sorted with SelectorComparator kind 11, exactly one rule of that kind remains.
         if (it.kind != rule.kind) {
            remaining.add(element);
         }
      }

      List sorted = Iterables.sortedWith(Iterables.plus(remaining, rule), new SelectorComparator((byte) 11));
      return copy$default(this, null, sorted, 3);
   }

   public final RuleProperties toPayload(String id) {
      List rules = this.rules;
      ArrayList pushRules = new ArrayList();
      // Only rules that are switched on contribute to any part of the payload.
      for (Object element : rules) {
         if (((Rule)element).on) {
            pushRules.add(element);
         }
      }

      int capacity = Maps.mapCapacity(CollectionUtils.collectionSizeOrDefault(pushRules, 10));
      // The map is sized for the number of active rules but never below 16.
      LinkedHashMap pushevents = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      int pushCount = pushRules.size();
      int pushIndex = 0;
      while(pushIndex < pushCount) {
         Object element = pushRules.get(pushIndex);
         pushIndex++;
         // Each active kind maps its key to "push"; a later rule with the same key overwrites the
         // earlier one.
         pushevents.put(((Rule)element).kind.key, "push");
      }

      ArrayList lookaheadRules = new ArrayList();
      for (Object element : rules) {
         if (((Rule)element).on) {
            lookaheadRules.add(element);
         }
      }

      ArrayList lookaheadPairs = new ArrayList();
      int lookaheadCount = lookaheadRules.size();
      int lookaheadIndex = 0;
      while(lookaheadIndex < lookaheadCount) {
         Rule it = (Rule)lookaheadRules.get(lookaheadIndex);
         lookaheadIndex++;
         Number ahead = it.lookahead;
         WeatherKind kind = it.kind;
         if (ahead == null) {
            // A rule with no lookahead of its own falls back to its kind's default. If that is
            // also null, the kind gets no lookahead entry.
            ahead = kind.defaultLookahead();
         }

         Pair pair = null;
         if (ahead != null) {
            long l = ahead.longValue();
            pair = new Pair(kind.key, Long.valueOf(l));
         }

         if (pair != null) {
            lookaheadPairs.add(pair);
         }
      }

      Map lookaheads = Maps.toMap(lookaheadPairs);
      LocationSettings place = this.place;
      Double altitude = place.altitude;
      // An empty event map, like an empty lookahead map below, is passed as null.
      Map events = pushevents.isEmpty() ? null : pushevents;
      Boolean follows = this.followsLocation;
      Double latitude = place.latitude;
      String name = place.name;
      Double longitude = place.longitude;
      Map lookaheadMap = lookaheads.isEmpty() ? null : lookaheads;
      // rainSoon is true when an active RainSoon rule exists. Each numeric threshold comes from
      // the first active rule of its kind, or is null when there is none.
      Boolean rainSoon = findActiveRule(this, WeatherKind.RainSoon) != null;
      Rule rainRule = findActiveRule(this, WeatherKind.Rain);
      Double rain = rainRule != null ? rainRule.value : null;
      Rule snowRule = findActiveRule(this, WeatherKind.Snow);
      Double snow = snowRule != null ? snowRule.value : null;
      Rule heatRule = findActiveRule(this, WeatherKind.Heat);
      Double heat = heatRule != null ? heatRule.value : null;
      Rule frostRule = findActiveRule(this, WeatherKind.Frost);
      Double frost = frostRule != null ? frostRule.value : null;
      Rule windRule = findActiveRule(this, WeatherKind.Wind);
      Double wind = windRule != null ? windRule.value : null;
      Rule windWindowRule = findActiveRule(this, WeatherKind.WindWindow);
      WindProperties windProperties;
      if (windWindowRule != null) {
         WindWindow w = windWindowRule.window;
         if (w == null) {
            // A WindWindow rule with no window of its own uses a default-constructed one.
            w = new WindWindow();
         }

         // A required value of false becomes null rather than FALSE.
         Boolean required = w.required ? Boolean.TRUE : null;
         ArrayList selectedDirections = new ArrayList();
         // Directions follow the order of ALL_DIRECTIONS and keep only those selected; an empty
         // selection becomes null.
         for (Object element : WindWindow.ALL_DIRECTIONS) {
            String direction = (String)element;
            if (w.directions.contains(direction)) {
               selectedDirections.add(element);
            }
         }

         ArrayList directions = selectedDirections.isEmpty() ? null : selectedDirections;
         Double gust = w.speedMax;
         Long hours = (long)w.hours;
         double speed = w.speed;
         windProperties = new WindProperties(required, directions, gust, hours, speed);
      } else {
         windProperties = null;
      }

      return new RuleProperties(altitude, events, follows, latitude, name, longitude, lookaheadMap, rainSoon, rain, snow, id, heat, frost, wind, windProperties);
   }
}
