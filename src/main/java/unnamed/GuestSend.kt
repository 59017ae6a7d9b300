package unnamed

import kotlin.jvm.internal.Ref

/**
 * Sends a printout through a guest link to one of its printers, kept in History as sendToHub
 * keeps hub prints; the notice says how the delivery went, and its status is then followed.
 */
suspend fun GuestRepository.send(vm: PrintViewModel, pw: Printout, destination: GuestDestination): Boolean {
    val link = find(destination.link)
    // Like the hub's limit, this is checked before anything is recorded.
    if (link == null || pw.rows.size > vm.limitFor(destination)) {
        vm.postMessage(Notice("Couldn't send ${pw.title}: " +
            (if (link == null) "the guest link is forgotten." else "it's longer than the guest link allows."), true))
        return false
    }
    val name = link.title(destination.guest)
    val sent = Ref.ObjectRef<Pair<String?, DeliveryStatus>?>()
    return try {
        val outcome = vm.historyStore.record(pw, HistoryTarget("guest:" + link.code + (destination.guest?.let { "/$it" } ?: ""), name),
            vm.simulate, PrintOutcomeSent, PrintPictureCoroutine(pw, sent, this, link, destination, vm.guestName.ifEmpty { null }))
        val delivery = sent.element
        // The link's used length changed, and with it what a template may draw for it.
        vm.updateLimit()
        if (outcome != PrintMode.simulated && delivery != null) {
            vm.postMessage(Notice(deliveryMessage(delivery.second, pw.title, name, link.owner + "'s"), false))
            delivery.first?.let { id -> vm.trackDelivery(pw.title, name, link.owner + "'s") { printStatus(link, id) } }
        } else {
            vm.postMessage(Notice("Simulated ${pw.title} to $name: kept in History, not sent.", false))
            vm.lastPrinted.value = SimulatedPrint(pw)
        }
        true
    } catch (e: Exception) {
        vm.postMessage(Notice("Couldn't send ${pw.title}. ${e.message ?: e}", true))
        false
    }
}
