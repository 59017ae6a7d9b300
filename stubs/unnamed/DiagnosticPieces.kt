/*
 * Stand-ins for the composition-trace pieces of newer Compose runtimes (not in the served 1.7.3) that
 * PrintUtil.attachDiagnostic attaches to a failure, under the names it gives them: the report
 * (DiagnosticReport: its entries, and strict when only entries with a detail count), one entry
 * (DiagnosticEntry, its detail) and the exception that carries a report as a suppressed exception
 * (DiagnosticException). Called members only, plain bodies.
 */
package unnamed

class DiagnosticReport(@JvmField val entries: List<Any?>, @JvmField val strict: Boolean)

class DiagnosticEntry(@JvmField val detail: Any?)

class DiagnosticException(@JvmField val report: DiagnosticReport) : RuntimeException()
