//! The weather rules: forecast entries grouped by day, alert rules over a forecast, the current
//! summary, value formatting, rain nowcast view, rule threshold ranges, radar legend, mesh and frame
//! decoding, and weather conditions. Values come in the forecast's units: °C, mm, cm, km/h, %.

use crate::json::{nums, J};
use crate::{invalid, obj, MeteoError, R};

const HOUR_MS: f64 = 3_600_000.0;
/// The intensity (mm/h) from which an hour or a nowcast step counts as rain.
const RAIN_MM: f64 = 0.1;

pub fn parse(s: &str) -> R<J> {
    J::parse(s).map_err(MeteoError::InvalidRequest)
}

pub fn need(j: &J, k: &str) -> R<f64> {
    j.get(k).num().map_or_else(|| invalid(format!("{} missing", k)), Ok)
}

/// One forecast hour (ForecastEntry); `time` is ISO-8601 with its offset, which gives local dates.
pub struct Entry {
    pub ms: i64,
    pub off: i64,
    pub time: String,
    pub temp: Option<f64>,
    pub precip: f64,
    pub snow: f64,
    pub wind: Option<f64>,
    pub gust: Option<f64>,
    pub dir: Option<f64>,
    pub cloud: Option<f64>,
}

fn entry(e: &J, (ms, off): (i64, i64)) -> Entry {
    let time = e.get("time").str().unwrap_or_default().to_string();
    let n = |k| e.get(k).num();
    Entry { ms, off, time, temp: n("temperature"), precip: n("precipitation").unwrap_or(0.0), snow: n("snow").unwrap_or(0.0), wind: n("windSpeed"), gust: n("windGust"), dir: n("windDirection"), cloud: n("cloudCover") }
}

pub fn entries(j: &J) -> R<Vec<Entry>> {
    let J::Arr(a) = j.get("entries") else { return invalid("entries missing") };
    a.iter()
        .map(|e| {
            let time = e.get("time").str().unwrap_or_default();
            parse_time(time).map_or_else(|| invalid(format!("bad time '{}'", time)), |t| Ok(entry(e, t)))
        })
        .collect()
}

/// The condition of an hour, which condition_key and condition_icon name.
pub fn condition(e: &Entry) -> &'static str {
    match e.cloud {
        _ if e.snow > 0.0 && e.temp.is_some_and(|t| t > 0.5) => "sleet",
        _ if e.snow > 0.0 => "snow",
        _ if e.precip >= RAIN_MM => "rain",
        Some(c) if c < 20.0 => "clear",
        Some(c) if c < 70.0 => "partly_cloudy",
        Some(_) => "cloudy",
        None => "unknown",
    }
}

fn days_from_civil(y: i64, m: i64, d: i64) -> i64 {
    let y = if m <= 2 { y - 1 } else { y };
    let era = y.div_euclid(400);
    let yoe = y - era * 400;
    let doy = (153 * ((m + 9) % 12) + 2) / 5 + d - 1;
    era * 146_097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719_468
}

/// (year, month, day, minute of day) of an instant seen at the offset (seconds).
pub fn local(ms: i64, off: i64) -> (i64, i64, i64, i64) {
    let t = ms.div_euclid(1000) + off;
    let z = t.div_euclid(86_400) + 719_468;
    let era = z.div_euclid(146_097);
    let doe = z - era * 146_097;
    let yoe = (doe - doe / 1460 + doe / 36_524 - doe / 146_096) / 365;
    let doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    let mp = (5 * doy + 2) / 153;
    let m = if mp < 10 { mp + 3 } else { mp - 9 };
    (yoe + era * 400 + (m <= 2) as i64, m, doy - (153 * mp + 2) / 5 + 1, t.rem_euclid(86_400) / 60)
}

pub fn hhmm(ms: i64, off: i64) -> String {
    let m = local(ms, off).3;
    format!("{:02}:{:02}", m / 60, m % 60)
}

/// Epoch milliseconds and offset seconds of `YYYY-MM-DDTHH:MM[:SS[.f]][Z|±HH:MM]`.
pub fn parse_time(s: &str) -> Option<(i64, i64)> {
    let n = |a: usize, l: usize| s.get(a..a + l)?.parse::<i64>().ok();
    let (y, mo, d, h, mi) = (n(0, 4)?, n(5, 2)?, n(8, 2)?, n(11, 2)?, n(14, 2)?);
    let mut i = 16;
    let mut sec = 0.0;
    if s.get(16..17) == Some(":") {
        i = s[17..].find(|c: char| !(c.is_ascii_digit() || c == '.')).map_or(s.len(), |e| e + 17);
        sec = s[17..i].parse::<f64>().ok()?;
    }
    let off = match &s[i..] {
        "" | "Z" => 0,
        z if z.len() == 6 => (if z.starts_with('-') { -1 } else { 1 }) * (z.get(1..3)?.parse::<i64>().ok()? * 3600 + z.get(4..6)?.parse::<i64>().ok()? * 60),
        _ => return None,
    };
    let secs = days_from_civil(y, mo, d) * 86_400 + h * 3600 + mi * 60 - off;
    Some((secs * 1000 + (sec * 1000.0) as i64, off))
}

/// Display units from a UnitSystem code ("metric", "imperial", "uk") or the app's Units
/// {temperature, wind, precipitation}.
pub struct Units {
    fahrenheit: bool,
    wind: &'static str,
    inches: bool,
}

impl Units {
    pub fn fahrenheit(&self) -> bool {
        self.fahrenheit
    }
}

pub fn units(j: &J) -> Units {
    let code = j.str().unwrap_or("metric").to_ascii_lowercase();
    let field = |k| j.get(k).str().unwrap_or_default().to_ascii_lowercase();
    let (t, w) = (field("temperature"), field("wind"));
    let imperial = code == "imperial" || code == "us";
    let wind = if imperial || code == "uk" || w.contains("mph") { "mph" } else if w.starts_with("m") { "m/s" } else { "km/h" };
    Units { fahrenheit: imperial || t.starts_with('f') || t.contains("°f"), wind, inches: imperial || field("precipitation").starts_with("in") }
}

/// A value in the forecast's units as display text, e.g. ("temperature", 21.4) → "21 °C".
pub fn fmt(kind: &str, v: f64, u: &Units) -> Option<String> {
    let (v, unit, decimals) = match kind {
        "temperature" if u.fahrenheit => (v * 1.8 + 32.0, "°F", 0),
        "temperature" => (v, "°C", 0),
        "wind" => (v / if u.wind == "mph" { 1.609_344 } else if u.wind == "m/s" { 3.6 } else { 1.0 }, u.wind, 0),
        "precipitation" if u.inches => (v / 25.4, "in", 2),
        "precipitation" => (v, "mm", 1),
        "rate" if u.inches => (v / 25.4, "in/h", 2),
        "rate" => (v, "mm/h", 1),
        "snow" if u.inches => (v / 2.54, "in", 1),
        "snow" => (v, "cm", 0),
        _ => return None,
    };
    let text = format!("{:.*}", decimals, v);
    // Rounding -0.3 gives "-0", which reads as a different value from 0.
    let text = if text.trim_start_matches(['-', '0', '.']).is_empty() { format!("{:.*}", decimals, 0.0) } else { text };
    Some(format!("{} {}", text, unit))
}

/// Day groups (DayGroup) of the forecast's entries, by each entry's local date.
pub fn forecast_list(s: &str) -> R<String> {
    let es = entries(&parse(s)?)?;
    let mut days: Vec<(String, Vec<usize>)> = Vec::new();
    for (i, e) in es.iter().enumerate() {
        let (y, m, d, _) = local(e.ms, e.off);
        let key = format!("{:04}-{:02}-{:02}", y, m, d);
        match days.last_mut() {
            Some((k, idx)) if *k == key => idx.push(i),
            _ => days.push((key, vec![i])),
        }
    }
    let groups = days.into_iter().map(|(key, idx)| {
        let day: Vec<&Entry> = idx.iter().map(|i| &es[*i]).collect();
        let temps = day.iter().filter_map(|e| e.temp);
        let symbols: Vec<&str> = day.iter().map(|e| condition(e)).filter(|c| *c != "unknown").collect();
        // The most frequent condition of the day; ties go to the earlier one.
        let dominant = symbols.iter().copied().rev().max_by_key(|s| symbols.iter().filter(|t| *t == s).count());
        obj! {
            "date" => day[0].time.as_str(),
            "date_key" => key,
            "dominant_symbol" => dominant,
            "entry_indices" => nums(&idx.iter().map(|i| *i as f64).collect::<Vec<_>>()),
            "max_temp" => temps.clone().reduce(f64::max),
            "min_temp" => temps.reduce(f64::min),
            "total_precip_mm" => day.iter().map(|e| e.precip).sum::<f64>(),
            "total_snow_cm" => day.iter().map(|e| e.snow).sum::<f64>(),
        }
    });
    Ok(J::Arr(groups.collect()).to_string())
}

/// The first stretch of each switched-on Rule that the forecast meets within the rule's lookahead
/// (hours; 2 for rain_soon, else 48): {kind, from, to, peak}. A wind window needs `hours` hours
/// in a row with wind from speed to speedMax, from one of its directions if it names any.
pub fn alerts_view(s: &str) -> R<String> {
    let j = parse(s)?;
    let es = entries(&j)?;
    let now = j.get("nowMS").num().or(es.first().map(|e| e.ms as f64)).unwrap_or(0.0);
    let mut alerts = Vec::new();
    for r in j.get("rules").arr() {
        if r.get("on") == &J::Bool(false) {
            continue;
        }
        let kind = r.get("kind").str().unwrap_or_default();
        let th = r.get("value").num();
        let w = r.get("window");
        let (lo, hi) = (w.get("speed").num().unwrap_or(20.0), w.get("speedMax").num().unwrap_or(f64::MAX));
        let dirs: Vec<String> = w.get("directions").arr().iter().filter_map(|d| d.str().map(str::to_ascii_uppercase)).collect();
        let from_dir = |e: &Entry| dirs.is_empty() || e.dir.is_some_and(|d| dirs.iter().any(|x| x == ["N", "NE", "E", "SE", "S", "SW", "W", "NW"][((d + 22.5).rem_euclid(360.0) / 45.0) as usize % 8]));
        let hit = |e: &Entry| -> Option<f64> {
            match kind {
                "frost" => e.temp.filter(|t| *t <= th.unwrap_or(0.0)),
                "heat" => e.temp.filter(|t| *t >= th.unwrap_or(30.0)),
                "wind" => e.gust.or(e.wind).filter(|v| *v >= th.unwrap_or(50.0)),
                "rain" => Some(e.precip).filter(|v| *v >= th.unwrap_or(1.0)),
                "rain_soon" => Some(e.precip).filter(|v| *v >= th.unwrap_or(RAIN_MM)),
                "snow" => Some(e.snow).filter(|v| *v >= th.unwrap_or(1.0)),
                _ => e.wind.filter(|v| *v >= lo && *v <= hi && from_dir(e)),
            }
        };
        if !["frost", "heat", "wind", "rain", "rain_soon", "snow", "wind_window"].contains(&kind) {
            return invalid(format!("unknown rule kind '{}'", kind));
        }
        let min_run = if kind == "wind_window" { w.get("hours").num().unwrap_or(2.0) as usize } else { 1 };
        let end = now + r.get("lookahead").num().unwrap_or(if kind == "rain_soon" { 2.0 } else { 48.0 }) * HOUR_MS;
        let mut run: Vec<(&Entry, f64)> = Vec::new();
        for e in es.iter().filter(|e| e.ms as f64 + HOUR_MS > now && e.ms as f64 <= end).map(Some).chain([None]) {
            match e.and_then(|e| hit(e).map(|v| (e, v))) {
                Some(m) => run.push(m),
                None if run.len() >= min_run.max(1) => break,
                None => run.clear(),
            }
        }
        if let (Some(first), Some(last)) = (run.first(), run.last()) {
            let values = run.iter().map(|(_, v)| *v);
            let peak = if kind == "frost" { values.reduce(f64::min) } else { values.reduce(f64::max) };
            alerts.push(obj! { "kind" => kind, "from" => first.0.time.as_str(), "to" => last.0.time.as_str(), "peak" => peak });
        }
    }
    Ok(J::Arr(alerts).to_string())
}

/// The entry in effect at nowMS as a WeatherSummary: condition, temperature, wind and precipitation.
pub fn current_conditions(s: &str) -> R<String> {
    let j = parse(s)?;
    let es = entries(&j)?;
    let now = j.get("nowMS").num().unwrap_or(f64::MAX);
    let e = es.iter().rev().find(|e| e.ms as f64 <= now).or(es.first()).ok_or(MeteoError::NoData("no entries".into()))?;
    let u = units(j.get("units"));
    let mut secondary: Vec<String> = e.wind.and_then(|w| fmt("wind", w, &u)).into_iter().collect();
    if e.precip > 0.0 {
        secondary.extend(fmt("precipitation", e.precip, &u));
    }
    Ok(obj! {
        "condition" => condition(e),
        "primaryText" => e.temp.and_then(|t| fmt("temperature", t, &u)),
        "secondaryText" => secondary.join(" · "),
    }
    .to_string())
}

/// {"kind": temperature|wind|precipitation|rate|snow, "value": base units, "units": …} → text.
pub fn format_value(s: &str) -> R<String> {
    let j = parse(s)?;
    let kind = j.get("kind").str().unwrap_or_default();
    fmt(kind, need(&j, "value")?, &units(j.get("units"))).map_or_else(|| invalid(format!("unknown kind '{}'", kind)), Ok)
}

/// Slider ranges of the rule kinds that take a value, in base units, chosen so that they are round
/// numbers in the display units of {"units": …}: {kind, unit, min, max, step, default}.
pub fn threshold_specs(s: &str) -> R<String> {
    let u = units(parse(s)?.get("units"));
    // (display unit, base units per display unit, display value of base 0)
    let temp = if u.fahrenheit { ("°F", 1.0 / 1.8, 32.0) } else { ("°C", 1.0, 0.0) };
    let wind = match u.wind { "mph" => ("mph", 1.609_344, 0.0), "m/s" => ("m/s", 3.6, 0.0), _ => ("km/h", 1.0, 0.0) };
    let rain = if u.inches { ("in", 25.4, 0.0) } else { ("mm", 1.0, 0.0) };
    let snow = if u.inches { ("in", 2.54, 0.0) } else { ("cm", 1.0, 0.0) };
    // [min, max, step, default] in display units
    let rows = [
        ("frost", temp, if u.fahrenheit { [0.0, 40.0, 1.0, 32.0] } else { [-15.0, 5.0, 1.0, 0.0] }),
        ("heat", temp, if u.fahrenheit { [70.0, 115.0, 1.0, 86.0] } else { [20.0, 45.0, 1.0, 30.0] }),
        ("wind", wind, match u.wind { "mph" => [10.0, 80.0, 5.0, 35.0], "m/s" => [5.0, 35.0, 1.0, 15.0], _ => [20.0, 120.0, 5.0, 55.0] }),
        ("rain", rain, if u.inches { [0.05, 2.0, 0.05, 0.2] } else { [0.5, 50.0, 0.5, 5.0] }),
        ("snow", snow, if u.inches { [0.5, 20.0, 0.5, 2.0] } else { [1.0, 50.0, 1.0, 5.0] }),
        ("wind_window", wind, match u.wind { "mph" => [2.0, 50.0, 1.0, 10.0], "m/s" => [1.0, 20.0, 1.0, 5.0], _ => [5.0, 80.0, 1.0, 15.0] }),
    ];
    let specs = rows.iter().map(|&(kind, (unit, scale, zero), [min, max, step, default])| {
        let base = |v: f64, zero: f64| ((v - zero) * scale * 1e6).round() / 1e6;
        obj! { "kind" => kind, "unit" => unit, "min" => base(min, zero), "max" => base(max, zero), "step" => base(step, 0.0), "default" => base(default, zero) }
    });
    Ok(J::Arr(specs.collect()).to_string())
}

/// The colour scale of a radar palette ("rain" or "snow"): {value: mm/h from, color: #RRGGBBAA}.
pub fn radar_legend(palette: &str) -> R<String> {
    let colors: &[&str] = match palette {
        "rain" => &["#9BE7FF80", "#4FC3F7", "#0288D1", "#00C853", "#FFEB3B", "#FF9800", "#F44336", "#9C27B0"],
        "snow" => &["#E3F2FD80", "#BBDEFB", "#90CAF9", "#64B5F6", "#42A5F5", "#1E88E5", "#1565C0", "#0D47A1"],
        _ => return invalid(format!("unknown palette '{}'", palette)),
    };
    let values = [0.1, 0.5, 1.0, 2.0, 5.0, 10.0, 20.0, 50.0];
    Ok(J::Arr(colors.iter().zip(values).map(|(c, v)| obj! { "value" => v, "color" => *c }).collect()).to_string())
}

/// Triangles (x, y, u, v per vertex) that lay a north-up latitude/longitude radar image on the
/// Web Mercator plane (x, y in 0..1): {west, south, east, north, rows?}. Mercator stretches
/// latitude unevenly, so the image is cut into rows.
pub fn radar_mesh(s: &str) -> R<String> {
    let j = parse(s)?;
    let (w, so, e, n) = (need(&j, "west")?, need(&j, "south")?, need(&j, "east")?, need(&j, "north")?);
    let rows = j.get("rows").num().unwrap_or(16.0).clamp(1.0, 256.0) as usize;
    if !(w < e && so < n && so > -85.06 && n < 85.06) {
        return invalid("bounds must have west < east and -85.06 < south < north < 85.06");
    }
    let mx = |lon: f64| (lon + 180.0) / 360.0;
    let my = |lat: f64| 0.5 - (std::f64::consts::FRAC_PI_4 + lat.to_radians() / 2.0).tan().ln() / (2.0 * std::f64::consts::PI);
    let mut out = Vec::with_capacity(rows * 24);
    for r in 0..rows {
        let (v0, v1) = (r as f64 / rows as f64, (r + 1) as f64 / rows as f64);
        let (y0, y1) = (my(n - (n - so) * v0), my(n - (n - so) * v1));
        for (x, y, u, v) in [(w, y0, 0.0, v0), (e, y0, 1.0, v0), (w, y1, 0.0, v1), (e, y0, 1.0, v0), (e, y1, 1.0, v1), (w, y1, 0.0, v1)] {
            out.extend([mx(x), y, u, v]);
        }
    }
    Ok(nums(&out).to_string())
}

/// The nowcast as a RainView. Request: {nowMS, prediction: Nowcast {time (epoch ms), stepMinutes,
/// precipitation (mm/h per step)}, units?, zone: {offsetSeconds}}. Steps of an hour or more are
/// forecast hours, shorter ones radar.
pub fn rain_view(s: &str) -> R<String> {
    let j = parse(s)?;
    let now = need(&j, "nowMS")? as i64;
    let p = j.get("prediction");
    if j.get("zone") == &J::Null || p == &J::Null {
        return invalid("prediction and zone are required");
    }
    let off = j.get("zone").get("offsetSeconds").num().unwrap_or(0.0) as i64;
    let (start, step) = (need(p, "time")? as i64, need(p, "stepMinutes")?.max(1.0) as i64 * 60_000);
    let samples: Vec<(i64, f64)> = p.get("precipitation").arr().iter().enumerate().map(|(i, v)| (start + i as i64 * step, v.num().unwrap_or(0.0))).collect();
    let wet = |i: &usize| samples[*i].1 >= RAIN_MM && samples[*i].0 + step > now;
    let mins = |t: i64| (((t - now) as f64) / 60_000.0).ceil().max(0.0).to_string();
    let msg = |key: String, args: &[String]| obj! { "key" => key, "args" => J::Arr(args.iter().map(|a| J::from(a.as_str())).collect()) };
    let pair = |k: &str, args: &[String]| [msg(format!("rain.{}", k), args), msg(format!("rain.short.{}", k), args)];
    let (state, [mut message, short], spell) = match (0..samples.len()).find(wet) {
        None => ("none", pair("none", &[]), 0..0),
        Some(i) => {
            let stop = (i..samples.len()).find(|k| samples[*k].1 < RAIN_MM).unwrap_or(samples.len());
            if samples[i].0 <= now {
                ("raining", samples.get(stop).map_or_else(|| pair("raining", &[]), |d| pair("raining_until", &[mins(d.0)])), i..stop)
            } else if samples[i].0 - now <= 3_600_000 {
                ("soon", pair("soon", &[mins(samples[i].0)]), i..stop)
            } else {
                ("later", pair("later", &[hhmm(samples[i].0, off)]), i..stop)
            }
        }
    };
    if let (J::Obj(m), "later") = (&mut message, state) {
        let day = |t: i64| (t / 1000 + off).div_euclid(86_400);
        m.push(("day".into(), (if day(samples[spell.start].0) > day(now) { "tomorrow" } else { "today" }).into()));
    }
    let u = units(j.get("units"));
    let peak = samples[spell].iter().map(|s| s.1).reduce(f64::max);
    let detail = peak.map(|pk| {
        let level = if pk < 2.5 { "light" } else if pk < 10.0 { "moderate" } else { "heavy" };
        msg(format!("rain.intensity.{}", level), &[fmt("rate", pk, &u).unwrap_or_default()])
    });
    let radar = step < 3_600_000;
    let age = radar.then(|| ((now - start) as f64 / 60_000.0).floor());
    Ok(obj! {
        "detail" => detail, "message" => message, "short" => short, "sourceAgeMinutes" => age,
        "sourceKey" => if radar { "rain.source.radar" } else { "rain.source.forecast" }, "state" => state,
    }
    .to_string())
}

/// Decodes a base64 radar frame of one byte per pixel. Variant 0 is the bytes as sent, variant 1
/// run-length pairs (count, value). With y rows (y > 0) the rows are flipped bottom-up, as GL
/// textures start at the bottom. None when the input does not decode.
pub fn radar_decode(base64: &[u8], variant: u32, y: u32) -> Option<Vec<u8>> {
    let mut raw = Vec::with_capacity(base64.len() * 3 / 4);
    let (mut acc, mut bits) = (0u32, 0);
    for c in base64.iter().filter(|c| !b"=\r\n ".contains(c)) {
        let v = match c {
            b'A'..=b'Z' => c - b'A',
            b'a'..=b'z' => c - b'a' + 26,
            b'0'..=b'9' => c - b'0' + 52,
            b'+' | b'-' => 62,
            b'/' | b'_' => 63,
            _ => return None,
        };
        acc = (acc << 6) | v as u32;
        bits += 6;
        if bits >= 8 {
            bits -= 8;
            raw.push((acc >> bits) as u8);
        }
    }
    let px = match variant {
        0 => raw,
        1 if raw.len() % 2 == 0 => raw.chunks(2).flat_map(|p| std::iter::repeat(p[1]).take(p[0] as usize)).collect(),
        _ => return None,
    };
    if y == 0 || px.is_empty() {
        return Some(px);
    }
    (px.len() % y as usize == 0).then(|| px.chunks(px.len() / y as usize).rev().flatten().copied().collect())
}

/// The condition of a sample: an hour as JSON (ForecastEntry fields) or a condition name.
fn sample_condition(sample: Option<&str>) -> &'static str {
    const NAMES: [&str; 6] = ["clear", "partly_cloudy", "cloudy", "rain", "sleet", "snow"];
    match sample.map(J::parse) {
        Some(Ok(j @ J::Obj(_))) => condition(&entry(&j, (0, 0))),
        _ => NAMES.into_iter().find(|n| Some(*n) == sample).unwrap_or("unknown"),
    }
}

pub fn condition_key(sample: Option<&str>) -> String {
    format!("condition.{}", sample_condition(sample))
}

/// The Material Symbols icon of a sample's condition.
pub fn condition_icon(sample: Option<&str>) -> String {
    let icon = match sample_condition(sample) {
        "clear" => "sunny",
        "partly_cloudy" => "partly_cloudy_day",
        "cloudy" => "cloud",
        "rain" => "rainy",
        "sleet" => "weather_mix",
        "snow" => "weather_snowy",
        _ => "question_mark",
    };
    icon.to_string()
}
