/*
 * Checks CoreUtils.Companion.loadLegalDocument, which reads a legal JSON file from the app's
 * assets and decodes it into a LegalDocument. Two tests use the shipped assets under a device
 * locale set through Robolectric qualifiers. In them, a German device asked for fr gets the German
 * document, and a French device asked for fr gets English. The other two tests replace the assets
 * through withLegalFiles, so the parser can be fed exact JSON. That helper writes a zip with
 * entries at assets/legal/legal.<lang>.json, loads it into a fresh AssetManager and returns a
 * ContextWrapper whose getAssets answers with it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlinx.serialization.SerializationException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** CoreUtils.loadLegalDocument: the shipped documents by language, and the parse of each block type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public final class LegalDocumentTest {
    /**
     * TemporaryFolder gives each test a fresh folder and deletes it afterwards, so every legal.apk
     * starts empty.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private static LegalDocument load(Context context, String language) {
        return CoreUtils.Companion.loadLegalDocument(context, language);
    }

    /** The app's context with its assets replaced by the given legal files, keyed by language. */
    private Context withLegalFiles(Map<String, String> files) throws Exception {
        // The file is a plain zip. AssetManager serves the entries under assets/ in it, so the
        // loader finds legal/legal.xx.json as an ordinary asset path.
        File apk = folder.newFile("legal.apk");
        // try-with-resources closes the zip, which writes its central directory, before the
        // AssetManager opens the file; without that the archive could not be read.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry("assets/legal/legal." + file.getKey() + ".json"));
                // Encoded as UTF-8 so that non-ASCII text in the JSON survives.
                zip.write(file.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
        // An AssetManager over another package is hidden API; the app's own assets can't be swapped otherwise.
        AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        // Called by reflection. Once the zip path is added, the new manager resolves asset names
        // against that zip's entries.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // Every other call still goes to the test application, so resources and locale are
        // unchanged; getAssets alone is redirected to the zip.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    @Config(qualifiers = "de")
    public void aGermanDeviceGetsTheGermanDocumentsWithEveryBlockType() {
        // The requested language is fr, yet the expected result is the German document for this de
        // device.
        LegalDocument document = load(RuntimeEnvironment.getApplication(), "fr");
        assertEquals("de", document.getLang());
        // The section ids must come back in the order the shipped file lists them.
        assertEquals(List.of("about", "privacy", "faq", "contact", "licenses"),
                document.getDocuments().stream().map(DocumentSection::getId).collect(Collectors.toList()));
        // Collects the runtime class of every block across all sections. The set comparison then
        // requires each of the seven block types at least once and no other type.
        Set<Class<?>> kinds = document.getDocuments().stream().flatMap(d -> d.getBlocks().stream())
                .map(Object::getClass).collect(Collectors.toSet());
        assertEquals(Set.of(ParagraphSection.class, HeadingSection.class, LinkSection.class, ContactSection.class,
                VersionSection.class, FaqSection.class, LicensesSection.class), kinds);
        // The German file's first license text must have the id apache-2.0.
        assertEquals("apache-2.0", document.getLicenseTexts().get(0).getId());
    }

    @Test
    @Config(qualifiers = "fr")
    public void aFrenchDeviceFallsBackToEnglishBeforeGerman() {
        assertEquals("en", load(RuntimeEnvironment.getApplication(), "fr").getLang());
    }

    @Test
    public void eachBlockTypeIsParsedAndUnknownBlocksAreDropped() throws Exception {
        // Builds one section holding every block type. A heading without a level, runs with no
        // href or an explicit null href, and a component with only a name show the defaults. The
        // last two blocks, one of an unknown type and one with no type, must be dropped without
        // failing the parse.
        String json = "{\"lang\":\"xx\",\"app\":null,\"start\":\"S\",\"strings\":{\"k\":\"v\"},"
                + "\"documents\":[{\"id\":\"d\",\"title\":\"T\",\"blocks\":["
                + "{\"type\":\"paragraph\",\"runs\":[{\"text\":\"a\"},{\"text\":\"b\",\"href\":\"https://b.example/\"},"
                + "{\"text\":\"c\",\"href\":null}]},"
                + "{\"type\":\"heading\",\"text\":\"h\"},"
                + "{\"type\":\"heading\",\"level\":3,\"text\":\"h3\"},"
                + "{\"type\":\"link\",\"document\":\"other\",\"text\":\"L\"},"
                + "{\"type\":\"contact\",\"email\":\"e@x.example\",\"label\":\"Mail\"},"
                + "{\"type\":\"version\",\"label\":\"V\"},"
                + "{\"type\":\"faq\",\"question\":\"Q\",\"answer\":[[{\"text\":\"A1\"}],[{\"text\":\"A2\"}]]},"
                + "{\"type\":\"licenses\",\"sections\":[{\"platform\":\"android\",\"groups\":[{\"license\":\"apache-2.0\","
                + "\"title\":\"Apache\",\"components\":[{\"name\":\"n\",\"version\":\"1\",\"url\":\"u\","
                + "\"copyright\":[\"c1\",\"c2\"],\"license\":\"MIT\",\"count\":2,\"notice\":\"N\",\"note\":\"o\"},"
                + "{\"name\":\"m\"}]}]}]},"
                + "{\"type\":\"video\"},{\"text\":\"untyped\"}]}],"
                + "\"licenseTexts\":[{\"id\":\"apache-2.0\",\"title\":\"Apache\",\"text\":\"full\"}]}";
        LicenseGroup group = new LicenseGroup("apache-2.0", "Apache", List.of(
                new LicenseEntry("n", "1", "u", List.of("c1", "c2"), "MIT", 2, "N", "o"),
                new LicenseEntry("m", null, null, List.of(), null, null, null, null)));
        // A heading with no level decodes as level 2. A run without href and a run with href null
        // both decode to a null link. The video and untyped blocks have no counterpart here.
        LegalDocument expected = new LegalDocument("xx", null, "S", Map.of("k", "v"), List.of(new DocumentSection("d", "T",
                List.of(new ParagraphSection(List.of(new LinkItem("a", null), new LinkItem("b", "https://b.example/"),
                                new LinkItem("c", null))),
                        new HeadingSection(2, "h"),
                        new HeadingSection(3, "h3"),
                        new LinkSection("other", "L"),
                        new ContactSection("e@x.example", "Mail"),
                        new VersionSection("V"),
                        new FaqSection("Q", List.of(List.of(new LinkItem("A1", null)), List.of(new LinkItem("A2", null)))),
                        new LicensesSection(List.of(new LicenseSection("android", null, List.of(group))))))),
                List.of(new LicenseText("apache-2.0", "Apache", "full")));
        // One assertEquals compares the whole nested tree by value; xx is both the file's key and
        // the requested language.
        assertEquals(expected, load(withLegalFiles(Map.of("xx", json)), "xx"));
    }

    @Test
    public void aFileThatIsNotJsonIsAnError() throws Exception {
        // The JSON breaks off after its first field, so decoding reaches the end of input inside
        // an object.
        Context context = withLegalFiles(Map.of("xx", "{\"lang\": \"xx\", "));
        // The decode failure has to reach the caller as SerializationException.
        assertThrows(SerializationException.class, () -> load(context, "xx"));
    }
}
