package unnamed

/** The hub's template list, with the rows its footer takes under every print. */
class TemplateCatalog(@JvmField val footerRows: Int, @JvmField val templates: List<TemplateSource>)
