package unnamed

/** The notice for a print's delivery; owner is whose printer it is ("their", "Ada's"). */
fun deliveryMessage(status: DeliveryStatus, title: String, hubName: String, owner: String?): String =
    when (status.state) {
        "printed" -> "Printed $title on $hubName."
        "sent" -> "Sent $title to $hubName."
        "queued" -> "Sent $title to $hubName. It prints when ${owner ?: "the"} printer is back online."
        "held" -> "Sent $title to $hubName. It prints once it's approved."
        else -> "$hubName couldn't print $title" + (status.reason?.let { ": $it." } ?: ".")
    }
