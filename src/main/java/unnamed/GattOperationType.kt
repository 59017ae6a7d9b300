package unnamed

/** The GATT operations that wait for a callback of their own kind before the next one may start. */
enum class GattOperationType { mtu, services, descriptor, write }
