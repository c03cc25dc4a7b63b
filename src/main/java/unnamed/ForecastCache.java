/*
 * Gathers many unrelated callbacks in one class whose byte kind, fixed at construction, picks how
 * toString and getTimestamp behave. Static helpers keep a JSON forecast cache in the app's cache
 * directory. saveForecast writes forecasts/<URL-safe Base64 of the place id>.json. loadForecast
 * reads that file, or falls back to a shared forecast.json, and returns a forecast only if it sits
 * near the place's coordinates and its last entry has not passed. Other statics choose units from
 * a code or the locale, give the "current" place a coordinate-based id, and build protocol name
 * lists. mapKeyEvent resolves key events to editing commands through staged tables, and the
 * instance overrides cover view-model creation, scheduler settings, profile-install logging and
 * frame queuing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import java.io.EOFException;
import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlinx.serialization.KSerializer;

public class ForecastCache implements NodeFilter, ModelFactory, ConfigProvider, LevelSource, SpanSelector, DiagnosticsListener, KindCounter {
    public static ForecastCache primary;
    public static ForecastCache secondary;
    /**
     * Read by toString and getTimestamp: 16, 19 and 20 give fixed string forms and 25 gives an
     * uptime clock, while any other value takes the default branch of both.
     */
    public final byte kind;

    public ForecastCache(byte b) {
        this.kind = b;
    }

    /**
     * Linear scan of UnitSystem.entries that returns the first unit whose code equals the
     * argument; an unmatched code yields Auto rather than null.
     */
    public static UnitSystem findUnitByCode(String code) {
        for (UnitSystem unit : UnitSystem.entries) {
            if (unit.code.equals(code)) {
                return unit;
            }
        }
        return UnitSystem.Auto;
    }

    public static boolean isImperialCountry(String countryCode) {
        // The code is upper-cased with Locale.ROOT before the lookup, so "us" matches "US"
        // whatever the device language; a null code is passed on as null.
        return Iterables.contains(ArraysKt.asList(new String[]{"US", "LR", "MM"}), countryCode != null ? countryCode.toUpperCase(Locale.ROOT) : null);
    }

    public static boolean isSamePlace(Place place1, Place place2) {
        // Equal ids match at once. Otherwise coordinates decide, but only when place2 is the
        // "current" place, so the check is not symmetric. For example, place1 at 10.0004 and a
        // current place2 at 10.0000 differ by 0.0004 < 0.001 on that axis.
        if (ComposeRuleUtils.areEqual(place1.id, place2.id)) {
            return true;
        }
        return ComposeRuleUtils.areEqual(place2.id, "current") && Math.abs(place1.latitude - place2.latitude) < 0.001d && Math.abs(place1.longitude - place2.longitude) < 0.001d;
    }

    public static void saveForecast(Context context, Place place, Forecast forecast) {
        File cacheDir = context.getCacheDir();
        // The file name derived below must stay identical to the one loadForecast derives, or
        // saved forecasts will never be found again.
        File file = new File(cacheDir, "forecasts");
        try {
            file.mkdirs();
            // Cache files are named after the URL-safe Base64 of the place id.
            String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(place.id.getBytes(CharsetHolder.UTF_8));
            // A zero-length encoding is swapped for "default" so the name is never just ".json".
            String str = encoded.length() == 0 ? "default" : encoded;
            File file2 = new File(file, str + ".json");
            JsonFormat json = JsonHolder.format;
            ForecastCache module = json.module;
            // The catch below covers directory, encoding and write failures alike, so the caller
            // is never told that nothing was written.
            FileIo.writeText(file2, json.encode((KSerializer) Forecast.Companion.serializer(), forecast));
        } catch (Throwable th) {
            // Saving is best-effort; failures are ignored.
        }
    }

    public static void saveNowcast(Context context, Place place, Nowcast nowcast) {
        try {
            // Only one nowcast is kept: every save overwrites this single file, and the place is
            // stored next to the nowcast so a reader can tell which place it belongs to.
            File file = new File(context.getCacheDir(), "nowcast.json");
            JsonFormat json = JsonHolder.format;
            NowcastData nowcastData = new NowcastData(place, nowcast);
            ForecastCache module = json.module;
            FileIo.writeText(file, json.encode((KSerializer) NowcastData.Companion.serializer(), nowcastData));
        } catch (Throwable th) {
            // Saving is best-effort; failures are ignored.
        }
    }

    /**
     * Two passes: first HTTP_1_0 entries are dropped, then each remaining protocol is mapped to
     * its protocolName, keeping the input order. For example, [HTTP_1_0, HTTP_1_1] yields a list
     * with the single name of HTTP_1_1.
     */
    public static ArrayList protocolNames(List protocols) {
        ArrayList supported = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            // The cast means every element must be an HttpProtocol, or a ClassCastException is
            // raised here.
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                supported.add(protocol);
            }
        }
        // The helper's result only sets the initial capacity of the list and does not limit how
        // many names it holds.
        ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(supported, 10));
        int size = supported.size();
        int i = 0;
        while (i < size) {
            Object protocol = supported.get(i);
            i++;
            names.add(((HttpProtocol) protocol).protocolName);
        }
        return names;
    }

    // Each name is written as a length byte followed by its UTF-8 text.
    public static byte[] lengthPrefixedProtocols(List protocols) throws EOFException {
        WriteBuffer buffer = new WriteBuffer();
        ArrayList names = protocolNames(protocols);
        int size = names.size();
        int i = 0;
        while (i < size) {
            Object item = names.get(i);
            i++;
            String name = (String) item;
            // For a name "ab" the buffer receives 2, 'a', 'b'.
            buffer.writeByte(name.length());
            buffer.writeUtf8(name);
        }
        // Reading buffer.size bytes drains the whole buffer, so the array holds every name written
        // above in order.
        return buffer.readByteArray(buffer.size);
    }

    public static WindUnit defaultSpeedUnit(ForecastCache instance) {
        // Only the default locale's country counts: a "US" locale gives Mph, and any country
        // outside the three imperial codes gives KMH.
        String country = Locale.getDefault().getCountry();
        if (isImperialCountry(country)) {
            return WindUnit.Mph;
        }
        return WindUnit.KMH;
    }

    // The "current" place gets an id derived from its coordinates.
    public static Place withStableId(Place place) {
        if (!ComposeRuleUtils.areEqual(place.id, "current")) {
            return place;
        }
        // Locale.ROOT fixes the decimal point and three places round each coordinate, so latitude
        // 52.52 and longitude 13.405 give "place-52.520,13.405" on any device.
        String id = String.format(Locale.ROOT, "place-%.3f,%.3f",
                Arrays.copyOf(new Object[]{Double.valueOf(place.latitude), Double.valueOf(place.longitude)}, 2));
        Double elevation = place.elevation;
        Double accuracy = place.accuracy;
        Long updatedAt = place.updatedAt;
        double latitude = place.latitude;
        double longitude = place.longitude;
        String name = place.name;
        Boolean favorite = place.favorite;
        String countryCode = place.countryCode;
        // Every other field is carried over unchanged; only the id differs from the input place.
        return new Place(elevation, accuracy, id, updatedAt, latitude, longitude, name, favorite, countryCode);
    }

    public static boolean isDalvik() {
        // Comparing from the literal side means a missing java.vm.name property gives false
        // instead of an exception.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** {@link #saveForecast} under the name that the widgets call. */
    public static void save(Context context, Place place, Forecast forecast) {
        saveForecast(context, place, forecast);
    }

    /** {@link #loadForecast} under the name that the widgets call. */
    public static Forecast load(Context context, Place place) {
        return loadForecast(context, place);
    }

    /**
     * {@link #loadForecast} under the name that the view model's load (CoroutineBlock's default kind) calls; each
     * LocationSettings is a Place.
     */
    public static Forecast loadCachedForecast(Context context, LocationSettings place) {
        return loadForecast(context, (Place) place);
    }

    /**
     * The per-place file is tried first; if it is absent, the shared forecast.json is tried
     * instead, and with neither file present the method returns null without reading anything. A
     * cached forecast is returned only if it decodes, its location lies within 0.01 of the place's
     * latitude and longitude, and its last entry's time is not before now.
     */
    public static Forecast loadForecast(Context context, Place place) {
        Place defaultPlace = PlaceRegistry.defaultPlace;
        Instant now = Instant.now();
        File cacheDir = context.getCacheDir();
        File dir = new File(cacheDir, "forecasts");
        File legacyCacheDir = context.getCacheDir();
        File cacheFile = new File(legacyCacheDir, "forecast.json");
        // Same naming as saveForecast; the two must be changed together.
        String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(place.id.getBytes(CharsetHolder.UTF_8));
        String fileName = (encoded.length() == 0 ? "default" : encoded).concat(".json");
        File placeFile = new File(dir, fileName);
        boolean hasPlaceFile = placeFile.isFile();
        boolean staleIfEmpty = true;
        Forecast result = null;
        if (hasPlaceFile) {
            cacheFile = placeFile;
        } else if (!cacheFile.isFile()) {
            return result;
        }
        Object decoded;
        try {
            JsonFormat json = JsonHolder.format;
            String text = FileIo.readText(cacheFile);
            ForecastCache module = json.module;
            // Any read or decode failure is captured as a Failure and later turned into null, so a
            // corrupt or unreadable file simply counts as a cache miss.
            decoded = (Forecast) json.decode((KSerializer) Forecast.Companion.serializer(), text);
        } catch (Throwable e) {
            decoded = new Failure(e);
        }
        Forecast forecast = (Forecast) (decoded instanceof Failure ? null : decoded);
        if (forecast != null) {
            GeoPoint location = forecast.location;
            // For example, a cached latitude of 48.137 against a place at 48.145 differs by 0.008
            // and passes, while 48.160 differs by 0.023 and the forecast is ignored; in that case
            // nothing is deleted.
            if (!(Math.abs(location.latitude - place.latitude) >= 0.01) && !(Math.abs(location.longitude - place.longitude) >= 0.01)) {
                ForecastEntry last = (ForecastEntry) Iterables.lastOrNull(forecast.entries);
                // If the last entry is already in the past, the forecast is stale. When lastOrNull
                // yields null, staleIfEmpty, which is always true here, treats the forecast as
                // stale as well.
                if (last != null ? last.time.toInstant().isBefore(now) : staleIfEmpty) {
                    // Expired per-place files are removed.
                    if (cacheFile.equals(placeFile)) {
                        try {
                            // A failed delete is swallowed; the stale forecast is still not
                            // returned.
                            placeFile.delete();
                        } catch (Throwable e) {
                        }
                    }
                } else {
                    result = forecast;
                }
            }
        }
        return result;
    }

    // Lookup goes through several tables keyed by the event's modifier mask.
    public EditCommand mapKeyEvent(KeyEvent event) {
        // The lookup runs in stages, and the first stage that yields a non-null command wins, so
        // an earlier table overrides a later one. For example, mask 2 with BACKSPACE gives
        // DELETE_PREV_WORD from the second stage before the third stage is reached. Mask 2 with
        // LEFT misses the first two stages and gives LEFT_WORD in the third. A key no table knows
        // returns null.
        int modifiers = KeyEventUtils.modifierMask(event);
        EditCommand shortcut = null;
        EditCommand command;
        // First stage: masks 9 and 1 map the arrow keys to line and document moves. Mask 1 also
        // maps BACKSPACE to DELETE_FROM_LINE_START, which later stages never get to see.
        if (modifiers == 9) {
            long key = TextRangeFactory.keyFromCode(event.getKeyCode());
            if (Keys.isSame(key, Keys.LEFT)) {
                command = EditCommand.SELECT_LINE_LEFT;
            } else if (Keys.isSame(key, Keys.RIGHT)) {
                command = EditCommand.SELECT_LINE_RIGHT;
            } else if (Keys.isSame(key, Keys.UP)) {
                command = EditCommand.SELECT_HOME;
            } else if (Keys.isSame(key, Keys.DOWN)) {
                command = EditCommand.SELECT_END;
            } else {
                command = null;
            }
        } else if (modifiers == 1) {
            long key = TextRangeFactory.keyFromCode(event.getKeyCode());
            if (Keys.isSame(key, Keys.LEFT)) {
                command = EditCommand.LINE_LEFT;
            } else if (Keys.isSame(key, Keys.RIGHT)) {
                command = EditCommand.LINE_RIGHT;
            } else if (Keys.isSame(key, Keys.UP)) {
                command = EditCommand.HOME;
            } else if (Keys.isSame(key, Keys.DOWN)) {
                command = EditCommand.END;
            } else if (Keys.isSame(key, Keys.BACKSPACE)) {
                command = EditCommand.DELETE_FROM_LINE_START;
            } else {
                command = null;
            }
        } else {
            command = null;
        }
        // Second stage: BACKSPACE and ENTER, each accepted only under its own set of masks. For
        // example, mask 12 with BACKSPACE still deletes the previous character.
        if (command == null) {
            int deleteModifiers = KeyEventUtils.modifierMask(event);
            long key = TextRangeFactory.keyFromCode(event.getKeyCode());
            boolean isBackspace = Keys.isSame(key, Keys.BACKSPACE);
            EditCommand newLine = EditCommand.NEW_LINE;
            EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
            if (isBackspace) {
                if (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 12) {
                    command = deletePrevChar;
                } else if (deleteModifiers == 2 || deleteModifiers == 10) {
                    command = EditCommand.DELETE_PREV_WORD;
                } else {
                    command = null;
                }
            } else if ((Keys.isSame(key, Keys.ENTER) || Keys.isSame(key, Keys.NUMPAD_ENTER)) && (deleteModifiers == 0 || deleteModifiers == 8 || deleteModifiers == 2 || deleteModifiers == 10)) {
                command = newLine;
            } else {
                command = null;
            }
            // Third stage: word and paragraph moves under masks 10 and 2, line-bound selection
            // under mask 8, and DELETE to line end under mask 1.
            if (command == null) {
                int navModifiers = KeyEventUtils.modifierMask(event);
                EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
                EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
                if (navModifiers == 10) {
                    long otherKey = TextRangeFactory.keyFromCode(event.getKeyCode());
                    if (Keys.isSame(otherKey, Keys.LEFT) || Keys.isSame(otherKey, Keys.NUMPAD_LEFT)) {
                        command = EditCommand.SELECT_LEFT_WORD;
                    } else if (Keys.isSame(otherKey, Keys.RIGHT) || Keys.isSame(otherKey, Keys.NUMPAD_RIGHT)) {
                        command = EditCommand.SELECT_RIGHT_WORD;
                    } else if (Keys.isSame(otherKey, Keys.UP) || Keys.isSame(otherKey, Keys.NUMPAD_UP)) {
                        command = EditCommand.SELECT_PREV_PARAGRAPH;
                    } else if (Keys.isSame(otherKey, Keys.DOWN) || Keys.isSame(otherKey, Keys.NUMPAD_DOWN)) {
                        command = EditCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (navModifiers == 2) {
                    long otherKey = TextRangeFactory.keyFromCode(event.getKeyCode());
                    if (Keys.isSame(otherKey, Keys.LEFT) || Keys.isSame(otherKey, Keys.NUMPAD_LEFT)) {
                        command = EditCommand.LEFT_WORD;
                    } else if (Keys.isSame(otherKey, Keys.RIGHT) || Keys.isSame(otherKey, Keys.NUMPAD_RIGHT)) {
                        command = EditCommand.RIGHT_WORD;
                    } else if (Keys.isSame(otherKey, Keys.UP) || Keys.isSame(otherKey, Keys.NUMPAD_UP)) {
                        command = EditCommand.PREV_PARAGRAPH;
                    } else if (Keys.isSame(otherKey, Keys.DOWN) || Keys.isSame(otherKey, Keys.NUMPAD_DOWN)) {
                        command = EditCommand.NEXT_PARAGRAPH;
                    } else if (Keys.isSame(otherKey, Keys.BACKSPACE_SHORTCUT)) {
                        command = deletePrevChar;
                    } else if (Keys.isSame(otherKey, Keys.DELETE)) {
                        command = EditCommand.DELETE_NEXT_WORD;
                    } else if (Keys.isSame(otherKey, Keys.DESELECT_SHORTCUT)) {
                        command = EditCommand.DESELECT;
                    } else {
                        command = null;
                    }
                } else if (navModifiers == 8) {
                    long otherKey = TextRangeFactory.keyFromCode(event.getKeyCode());
                    if (Keys.isSame(otherKey, Keys.HOME) || Keys.isSame(otherKey, Keys.NUMPAD_HOME)) {
                        command = selectLineStart;
                    } else if (Keys.isSame(otherKey, Keys.END) || Keys.isSame(otherKey, Keys.NUMPAD_END)) {
                        command = selectLineEnd;
                    } else {
                        command = null;
                    }
                } else if (navModifiers == 1 && Keys.isSame(TextRangeFactory.keyFromCode(event.getKeyCode()), Keys.DELETE)) {
                    command = EditCommand.DELETE_TO_LINE_END;
                } else {
                    command = null;
                }
                // Final stage: clipboard, undo and redo shortcuts, plus plain caret moves. The
                // result lands in shortcut, which stays null when no branch matches.
                if (command == null) {
                    Object spec = SpecHolder.DefaultSpec.value;
                    int shortcutModifiers = KeyEventUtils.modifierMask(event);
                    EditCommand redo = EditCommand.REDO;
                    // Under mask 10 only UNDO_SHORTCUT is checked here, and it maps to REDO rather
                    // than UNDO.
                    if (shortcutModifiers != 10) {
                        EditCommand copy = EditCommand.COPY;
                        EditCommand cut = EditCommand.CUT;
                        EditCommand paste = EditCommand.PASTE;
                        if (shortcutModifiers == 2) {
                            long otherKey = TextRangeFactory.keyFromCode(event.getKeyCode());
                            if (Keys.isSame(otherKey, Keys.COPY_SHORTCUT) || Keys.isSame(otherKey, Keys.INSERT) || Keys.isSame(otherKey, Keys.NUMPAD_INSERT)) {
                                shortcut = copy;
                            } else if (!Keys.isSame(otherKey, Keys.PASTE_SHORTCUT)) {
                                if (Keys.isSame(otherKey, Keys.CUT_SHORTCUT)) {
                                    shortcut = cut;
                                } else if (Keys.isSame(otherKey, Keys.SELECT_ALL_SHORTCUT)) {
                                    shortcut = EditCommand.SELECT_ALL;
                                } else if (Keys.isSame(otherKey, Keys.REDO_SHORTCUT)) {
                                    shortcut = redo;
                                } else if (Keys.isSame(otherKey, Keys.UNDO_SHORTCUT)) {
                                    shortcut = EditCommand.UNDO;
                                }
                            } else {
                                shortcut = paste;
                            }
                        } else if (shortcutModifiers == 8) {
                            long otherKey = TextRangeFactory.keyFromCode(event.getKeyCode());
                            if (Keys.isSame(otherKey, Keys.LEFT) || Keys.isSame(otherKey, Keys.NUMPAD_LEFT)) {
                                shortcut = EditCommand.SELECT_LEFT_CHAR;
                            } else if (Keys.isSame(otherKey, Keys.RIGHT) || Keys.isSame(otherKey, Keys.NUMPAD_RIGHT)) {
                                shortcut = EditCommand.SELECT_RIGHT_CHAR;
                            } else if (Keys.isSame(otherKey, Keys.UP) || Keys.isSame(otherKey, Keys.NUMPAD_UP)) {
                                shortcut = EditCommand.SELECT_UP;
                            } else if (Keys.isSame(otherKey, Keys.DOWN) || Keys.isSame(otherKey, Keys.NUMPAD_DOWN)) {
                                shortcut = EditCommand.SELECT_DOWN;
                            } else if (Keys.isSame(otherKey, Keys.PAGE_UP) || Keys.isSame(otherKey, Keys.NUMPAD_PAGE_UP)) {
                                shortcut = EditCommand.SELECT_PAGE_UP;
                            } else if (Keys.isSame(otherKey, Keys.PAGE_DOWN) || Keys.isSame(otherKey, Keys.NUMPAD_PAGE_DOWN)) {
                                shortcut = EditCommand.SELECT_PAGE_DOWN;
                            } else if (Keys.isSame(otherKey, Keys.HOME) || Keys.isSame(otherKey, Keys.NUMPAD_HOME)) {
                                shortcut = selectLineStart;
                            } else if (Keys.isSame(otherKey, Keys.END) || Keys.isSame(otherKey, Keys.NUMPAD_END)) {
                                shortcut = selectLineEnd;
                            } else if (Keys.isSame(otherKey, Keys.INSERT) || Keys.isSame(otherKey, Keys.NUMPAD_INSERT)) {
                                shortcut = paste;
                            }
                        } else if (shortcutModifiers == 0) {
                            long otherKey = TextRangeFactory.keyFromCode(event.getKeyCode());
                            if (Keys.isSame(otherKey, Keys.LEFT) || Keys.isSame(otherKey, Keys.NUMPAD_LEFT)) {
                                shortcut = EditCommand.LEFT_CHAR;
                            } else if (Keys.isSame(otherKey, Keys.RIGHT) || Keys.isSame(otherKey, Keys.NUMPAD_RIGHT)) {
                                shortcut = EditCommand.RIGHT_CHAR;
                            } else if (Keys.isSame(otherKey, Keys.UP) || Keys.isSame(otherKey, Keys.NUMPAD_UP)) {
                                shortcut = EditCommand.UP;
                            } else if (Keys.isSame(otherKey, Keys.DOWN) || Keys.isSame(otherKey, Keys.NUMPAD_DOWN)) {
                                shortcut = EditCommand.DOWN;
                            } else if (Keys.isSame(otherKey, Keys.CENTER)) {
                                shortcut = EditCommand.CENTER;
                            } else if (Keys.isSame(otherKey, Keys.PAGE_UP) || Keys.isSame(otherKey, Keys.NUMPAD_PAGE_UP)) {
                                shortcut = EditCommand.PAGE_UP;
                            } else if (Keys.isSame(otherKey, Keys.PAGE_DOWN) || Keys.isSame(otherKey, Keys.NUMPAD_PAGE_DOWN)) {
                                shortcut = EditCommand.PAGE_DOWN;
                            } else if (Keys.isSame(otherKey, Keys.HOME) || Keys.isSame(otherKey, Keys.NUMPAD_HOME)) {
                                shortcut = EditCommand.LINE_START;
                            } else if (Keys.isSame(otherKey, Keys.END) || Keys.isSame(otherKey, Keys.NUMPAD_END)) {
                                shortcut = EditCommand.LINE_END;
                            } else if (Keys.isSame(otherKey, Keys.ENTER) || Keys.isSame(otherKey, Keys.NUMPAD_ENTER)) {
                                shortcut = newLine;
                            } else if (Keys.isSame(otherKey, Keys.BACKSPACE)) {
                                shortcut = deletePrevChar;
                            } else if (Keys.isSame(otherKey, Keys.DELETE)) {
                                shortcut = EditCommand.DELETE_NEXT_CHAR;
                            } else if (!Keys.isSame(otherKey, Keys.PASTE)) {
                                if (Keys.isSame(otherKey, Keys.CUT)) {
                                    shortcut = cut;
                                } else if (Keys.isSame(otherKey, Keys.COPY)) {
                                    shortcut = copy;
                                } else if (Keys.isSame(otherKey, Keys.TAB)) {
                                    shortcut = EditCommand.TAB;
                                }
                            } else {
                                shortcut = paste;
                            }
                        }
                    } else if (Keys.isSame(TextRangeFactory.keyFromCode(event.getKeyCode()), Keys.UNDO_SHORTCUT)) {
                        shortcut = redo;
                    }
                    command = shortcut;
                }
            }
        }
        return command;
    }

    /**
     * Returns a field that can be modified. If the stored field is not mutable, a copy with more
     * room replaces it at the same offset in target, so later reads at that offset see the copy
     * and not the old field.
     */
    public ListField getOrGrowField(long offset, Object target) {
        ListField field = (ListField) UnsafeAccess.getObject(offset, target);
        if (!((ArrayListField) field).mutable) {
            ArrayListField current = (ArrayListField) field;
            int size = current.size;
            // The capacity starts at 10 for an empty field and otherwise doubles the current size,
            // for example 6 becomes 12.
            field = current.copyWithCapacity(size == 0 ? 10 : size * 2);
            UnsafeAccess.putObject(offset, target, field);
        }
        return field;
    }

    public void onSizeChanged(SizedNode node, int i, int i2) {
    }

    @Override
    public ScreenModel forClass(Class cls) {
        // Creation is handed to ResultUtils.newInstance; the options-taking variant and forType
        // both end up here.
        return ResultUtils.newInstance(cls);
    }

    @Override
    public boolean isSupported(TreeNode node) {
        return false;
    }

    @Override
    public int getKindCount() {
        return 8;
    }

    @Override
    public boolean isValid(TreeNode node) {
        // Valid when a config is present for the unwrapped node; the false passed to configOf is
        // used unchanged for every node.
        return Predicates.isPresent(NodeConfigs.configOf(CoreUtils.unwrap(node), false));
    }

    @Override
    public int getDefaultValue() {
        return 0;
    }

    /**
     * Builds scheduler settings from one config per priority. DEFAULT gets 30000 and 86400000 with
     * no flags, HIGHEST gets 1000 and 86400000 with no flags, and VERY_LOW gets 86400000 twice
     * with the DEVICE_IDLE flag.
     */
    @Override
    public Object get() {
        // A kind-28 instance serves as the clock; 28 is not 25, so its getTimestamp takes the
        // default System.currentTimeMillis branch.
        ForecastCache clock = new ForecastCache((byte) 28);
        HashMap map = new HashMap<>();
        Set flags = Collections.EMPTY_SET;
        if (flags != null) {
            PriorityConfig defaultConfig = new PriorityConfig(30000L, 86400000L, flags);
            map.put(SchedulePriority.DEFAULT, defaultConfig);
            if (flags != null) {
                PriorityConfig highestConfig = new PriorityConfig(1000L, 86400000L, flags);
                map.put(SchedulePriority.HIGHEST, highestConfig);
                if (flags != null) {
                    ScheduleFlag[] idleFlags = {ScheduleFlag.DEVICE_IDLE};
                    // The flag set is wrapped as unmodifiable so the config cannot change it
                    // later.
                    Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
                    if (veryLowFlags != null) {
                        PriorityConfig veryLowConfig = new PriorityConfig(86400000L, 86400000L, veryLowFlags);
                        map.put(SchedulePriority.VERY_LOW, veryLowConfig);
                        // Three distinct keys are stored above, so this check passes only while
                        // SchedulePriority has at most three values. Adding a priority without
                        // adding a config here makes every call end in the "Not all priorities
                        // have been configured" state error.
                        if (map.keySet().size() >= SchedulePriority.values().length) {
                            new HashMap<>();
                            return new SchedulerSettings(clock, map);
                        }
                        Errors.throwIllegalState("Not all priorities have been configured");
                        return null;
                    }
                    TagLong.throwNullPointer("Null flags");
                    return null;
                }
                TagLong.throwNullPointer("Null flags");
                return null;
            }
            TagLong.throwNullPointer("Null flags");
            return null;
        }
        TagLong.throwNullPointer("Null flags");
        return null;
    }

    @Override
    public ScreenModel forClassWithOptions(Class cls, CreationOptions options) {
        // The options are not consulted; the result depends on the class alone.
        return forClass(cls);
    }

    @Override
    public void queue(FrameWriter writer, long index, FrameBuffer buf, int expectedRemaining, boolean tail) {
        // The index is first resolved by the session's target and then enqueued in QUEUE_MODE with
        // a count of 1. expectedRemaining plays no part in the call.
        WriteSession session = writer.session;
        FrameTarget target = session.target;
        FrameMode defaultMode = FrameTarget.DEFAULT_MODE;
        long resolved = target.resolveIndex(index);
        session.target.enqueue(FrameTarget.QUEUE_MODE, resolved, buf, 1, tail);
    }

    @Override
    public void onProfileCompressed() {
        // Reports only a fixed debug line under the ProfileInstaller tag.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Span selectLast(long position, Span first, Span second, Span third) {
        // Always picks the third span, whatever the position.
        return third;
    }

    @Override
    public void onInstallResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are errors and are logged with data as their Throwable, so for those
        // codes data must be a Throwable or null, or the cast fails. Every other code goes to
        // debug, where data is not used.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.e("ProfileInstaller", message, (Throwable) data);
    }

    @Override
    public int getMinimumLevel() {
        return 0;
    }

    @Override
    public Span selectTail(long position, Span first, Span second, Span third) {
        // Negative positions select the first span, and zero or any positive position selects the
        // second.
        if (position < 0L) {
            return first;
        }
        return second;
    }

    @Override
    public ScreenModel forType(ModelClass type, CreationOptions options) {
        // The model class is turned into a Java Class and then goes through the same path as
        // forClass, with the options dropped on the way.
        return forClassWithOptions(ClassUtils.toJavaClass(type), options);
    }

    @Override
    public boolean intercepts(FrameBuffer buf, FrameWriter writer) {
        return false;
    }

    @Override
    public boolean isOpen(FrameWriter writer) {
        // Open unless a state exists and is marked closed, so a writer with no current state
        // counts as open.
        WriterState state = writer.currentState();
        return !(state != null && state.closed);
    }

    @Override
    public String toString() {
        // The kind picks a fixed text; any kind other than 16, 19 or 20 uses Object's
        // class-name-and-hash form.
        switch (this.kind) {
            case 16:
                StringBuilder sb = new StringBuilder("CreationExtras.Key@");
                int iHashCode = hashCode();
                CoreUtils.checkRadix(16);
                // The hash is written in radix 16, so a hashCode of 255 gives
                // "CreationExtras.Key@ff<" followed by KeyTarget's simple name and ">". A negative
                // hash keeps its minus sign, because Integer.toString is signed.
                String string = Integer.toString(iHashCode, 16);
                sb.append(string);
                sb.append("<");
                sb.append(ClassRefs.classOf(KeyTarget.class).simpleName());
                sb.append(">");
                return sb.toString();
            case 19:
                return "SharingStarted.Lazily";
            case 20:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    public long getTimestamp() {
        // Kind 25 uses elapsedRealtime, time since boot that wall-clock changes cannot move; every
        // other kind uses System.currentTimeMillis.
        switch (this.kind) {
            case 25:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    public void getDisplayBounds(View view, Rect rect) {
        // The rect is set to the whole display from the view's resources, with its origin at 0,0,
        // so the view's own position and size do not affect it.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * The object argument is not stored; only the byte sets kind, just as in the one-argument
     * constructor.
     */
    public ForecastCache(Object obj, byte b) {
        this.kind = b;
    }
}
