package unnamed

/** The app's legal texts in one language, as CoreUtils.loadLegalDocument reads them from `legal/legal.<lang>.json`. */
data class LegalDocument(
    val lang: String,
    val app: String?,
    val start: String,
    val strings: Map<String, String>,
    val documents: List<DocumentSection>,
    val licenseTexts: List<LicenseText>
)

/** One document of the legal texts: its id (what a [LinkSection] names), its title and its blocks in order. */
data class DocumentSection(val id: String, val title: String, val blocks: List<LegalBlock>)

/** A block of a legal document. */
sealed interface LegalBlock

/** A paragraph of text runs, some of them links. */
data class ParagraphSection(val runs: List<LinkItem>) : LegalBlock

/** A heading of the given level. */
data class HeadingSection(val level: Int, val text: String) : LegalBlock

/** A link to another document of the same [LegalDocument], by its id. */
data class LinkSection(val document: String, val text: String) : LegalBlock

/** An e-mail address to write to, with its label. */
data class ContactSection(val email: String, val label: String) : LegalBlock

/** The place where the app's version is shown, with its label. */
data class VersionSection(val label: String) : LegalBlock

/** A question and its answer, a list of paragraphs of text runs. */
data class FaqSection(val question: String, val answer: List<List<LinkItem>>) : LegalBlock

/** The list of the libraries that the app ships, by platform. */
data class LicensesSection(val sections: List<LicenseSection>) : LegalBlock

/** The libraries of one platform (the app, its native core), grouped by licence. */
data class LicenseSection(val platform: String, val title: String?, val groups: List<LicenseGroup>)

/** The libraries under one licence; license is the id of its [LicenseText]. */
data class LicenseGroup(val license: String, val title: String, val components: List<LicenseEntry>)

/** One library, or a family of count libraries, with what its licence asks to be shown. */
data class LicenseEntry(
    val name: String,
    val version: String?,
    val url: String?,
    val copyright: List<String>,
    val license: String?,
    val count: Int?,
    val notice: String?,
    val note: String?
)

/** The full text of a licence, by id. */
data class LicenseText(val id: String, val title: String, val text: String)

/** A run of text, a link when href is set. */
data class LinkItem(val text: String, val href: String?)
