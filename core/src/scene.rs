//! The meteogram behind MeteogramSceneHandle: the request (MeteogramSceneRequest) is laid out once
//! into layers of shapes (dots, lines, path, rects with fill, stroke and dash) that the app draws,
//! and answers readouts and hit tests over the entries it shows.

use crate::json::{nums, J};
use crate::weather::{condition, entries, fmt, hhmm, need, parse, units, Entry, Units};
use crate::{invalid, obj, MeteoError, R};

const HOUR_MS: f64 = 3_600_000.0;

pub struct Scene {
    es: Vec<Entry>,
    /// (entry index, x) of the entries inside the view.
    shown: Vec<(usize, f64)>,
    off: i64,
    units: Units,
    json: String,
}

/// A colour: its theme role (a ThemeRoles colour) and the colour drawn where the role is unknown.
fn color((role, hex): (&str, &str)) -> J {
    obj! { "role" => role, "color" => hex }
}

fn stroke(c: (&str, &str), width: f64, dash: &[f64]) -> Option<J> {
    Some(obj! { "color" => color(c), "width" => width, "dash" => nums(dash) })
}

fn shape(geometry: J, fill: Option<(&str, &str)>, stroke: Option<J>, alpha: f64) -> J {
    obj! { "alpha" => alpha, "fill" => fill.map(color), "geometry" => geometry, "stroke" => stroke }
}

fn layer(name: &str, shapes: Vec<J>) -> J {
    obj! { "name" => name, "shapes" => shapes }
}

fn lines(l: Vec<[f64; 4]>) -> J {
    obj! { "kind" => "lines", "lines" => J::Arr(l.iter().map(|l| nums(l)).collect()) }
}

impl Scene {
    /// The view starts at the hour of nowMS and spans viewDays over width; height defaults to 160.
    /// The lower 30% holds precipitation bars, the rest the temperature line.
    pub fn new(s: &str) -> R<Scene> {
        let j = parse(s)?;
        let es = entries(&j)?;
        let (now, days, width) = (need(&j, "nowMS")?, need(&j, "viewDays")?, need(&j, "width")?);
        if j.get("zone") == &J::Null || days <= 0.0 || width <= 0.0 {
            return invalid("zone is required, viewDays and width must be positive");
        }
        let off = j.get("zone").get("offsetSeconds").num().unwrap_or(0.0) as i64;
        let height = j.get("height").num().unwrap_or(160.0);
        let start = now - now.rem_euclid(HOUR_MS);
        let span = days * 24.0 * HOUR_MS;
        let x = |t: f64| (t - start) / span * width;
        let shown: Vec<(usize, f64)> = es.iter().enumerate().map(|(i, e)| (i, e.ms as f64)).filter(|(_, t)| *t >= start && *t <= start + span).map(|(i, t)| (i, x(t))).collect();
        if shown.is_empty() {
            return Err(MeteoError::NoData("no entries in view".into()));
        }

        let mut midnights = Vec::new();
        let mut day = ((start as i64 / 1000 + off).div_euclid(86_400) + 1) * 86_400 - off;
        while ((day * 1000) as f64) < start + span {
            let dx = x(day as f64 * 1000.0);
            midnights.push([dx, 0.0, dx, height]);
            day += 86_400;
        }
        let mut layers = vec![layer("grid", vec![shape(lines(midnights), None, stroke(("chartGrid", "#9E9E9E"), 1.0, &[4.0, 4.0]), 0.6)])];

        let bars = height * 0.3;
        let hour_w = width / (days * 24.0);
        // Bars keep one scale up to 5 mm so that drizzle stays small.
        let top_mm = shown.iter().map(|(i, _)| es[*i].precip).fold(5.0, f64::max);
        let rects = shown.iter().filter(|(i, _)| es[*i].precip > 0.0).map(|(i, bx)| {
            let h = es[*i].precip / top_mm * bars;
            obj! { "x" => bx + hour_w * 0.1, "y" => height - h, "width" => hour_w * 0.8, "height" => h }
        });
        let rects = obj! { "kind" => "rects", "radius" => 1.5, "rects" => J::Arr(rects.collect()) };
        layers.push(layer("precipitation", vec![shape(rects, Some(("chartRain", "#1E88E5")), None, 0.8)]));

        let temps: Vec<(f64, f64)> = shown.iter().filter_map(|(i, tx)| es[*i].temp.map(|t| (*tx, t))).collect();
        if !temps.is_empty() {
            let lo = temps.iter().map(|t| t.1).fold(f64::MAX, f64::min) - 1.0;
            let hi = temps.iter().map(|t| t.1).fold(f64::MIN, f64::max) + 1.0;
            let top = 8.0 * j.get("fontScale").num().unwrap_or(1.0);
            let y = |t: f64| top + (hi - t) / (hi - lo) * (height - bars - 4.0 - top);
            let mut shapes = Vec::new();
            for (kind, color) in [("frost", ("chartFrost", "#42A5F5")), ("heat", ("chartHeat", "#EF5350"))] {
                match j.get("thresholds").get(kind).num() {
                    Some(v) if v >= lo && v <= hi => shapes.push(shape(lines(vec![[0.0, y(v), width, y(v)]]), None, stroke(color, 1.0, &[6.0, 4.0]), 1.0)),
                    _ => {}
                }
            }
            let pts: Vec<J> = temps.iter().map(|(tx, t)| nums(&[*tx, y(*t)])).collect();
            let segments = pts[1..].iter().map(|p| obj! { "kind" => "line", "to" => p.clone() }).collect();
            let path = obj! { "kind" => "path", "closed" => J::Bool(false), "path" => obj! { "start" => pts[0].clone(), "segments" => J::Arr(segments) } };
            shapes.push(shape(path, None, stroke(("chartTemp", "#E53935"), 2.0, &[]), 1.0));
            if j.get("variant").str().is_some_and(|v| v.eq_ignore_ascii_case("full")) {
                shapes.push(shape(obj! { "kind" => "dots", "radius" => 2.5, "points" => pts }, Some(("chartTemp", "#E53935")), None, 1.0));
            }
            layers.push(layer("temperature", shapes));
        }
        let nx = x(now);
        layers.push(layer("now", vec![shape(lines(vec![[nx, 0.0, nx, height]]), None, stroke(("label", "#212121"), 1.5, &[]), 0.8)]));
        // The entry in effect now, and the summary that the chart's description reads: its temperature, and the low
        // and high of the view, in the display units.
        let u = units(j.get("units"));
        let now_i = shown.iter().rev().find(|(i, _)| es[*i].ms as f64 <= now).unwrap_or(&shown[0]).0;
        let shown_temp = |t: f64| if u.fahrenheit() { t * 1.8 + 32.0 } else { t };
        let temps_shown: Vec<f64> = shown.iter().filter_map(|(i, _)| es[*i].temp).map(shown_temp).collect();
        let summary = obj! {
            "temperature" => es[now_i].temp.map(shown_temp),
            "low" => temps_shown.iter().cloned().reduce(f64::min).map(f64::round),
            "high" => temps_shown.iter().cloned().reduce(f64::max).map(f64::round),
            "condition" => condition(&es[now_i]),
        };
        let json = obj! {
            "width" => width, "height" => height, "startMS" => start, "endMS" => start + span, "layers" => layers,
            "now" => obj! { "index" => now_i as f64 }, "summary" => summary,
        }
        .to_string();
        Ok(Scene { units: u, es, shown, off, json })
    }

    pub fn scene_json(&self) -> String {
        self.json.clone()
    }

    /// The shown entry at `index`, or the nearest shown one: its x, local time and values as text.
    pub fn readout_json(&self, index: u32) -> String {
        let (i, x) = *self.shown.iter().min_by_key(|(i, _)| (*i as i64 - index as i64).abs()).expect("a scene shows entries");
        let (e, u) = (&self.es[i], &self.units);
        obj! {
            "index" => i as f64, "x" => x, "time" => hhmm(e.ms, self.off), "condition" => condition(e),
            "temperature" => e.temp.and_then(|t| fmt("temperature", t, u)),
            "precipitation" => fmt("precipitation", e.precip, u),
            "wind" => e.wind.and_then(|w| fmt("wind", w, u)),
        }
        .to_string()
    }

    /// The index of the shown entry nearest to x.
    pub fn index_for_x(&self, x: f64) -> u32 {
        self.shown.iter().min_by(|a, b| (a.1 - x).abs().total_cmp(&(b.1 - x).abs())).map_or(0, |s| s.0 as u32)
    }
}
