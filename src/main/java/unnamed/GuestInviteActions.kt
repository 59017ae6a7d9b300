package unnamed

/** The invitation's name field (kind 4): the name to sign guest prints with is kept. */
class TextChangeLambdas(val viewModel: PrintViewModel, val kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.guestName = text
    }
}

/** The invitation's Not Now (kind 12): the invitation goes away. */
class ClickLambdas(val viewModel: PrintViewModel, val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.guestInvite.value = null
    }
}

/** The invitation's Print on It (kind 1): the link is kept and its first printer becomes the destination. */
class ConfirmLambdas(val viewModel: PrintViewModel, val invite: GuestLink, val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.guestRepository.keep(invite)
        viewModel.setDestination(GuestDestination(invite.code, invite.printers.firstOrNull()?.id))
        viewModel.guestInvite.value = null
    }
}
