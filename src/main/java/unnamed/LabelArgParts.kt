// The pieces that the label argument (LabelArg) names: its kind, its day, its companion and its serializer's
// descriptor. Nothing creates a LabelArg.
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** A label argument's kind: the rule kind, as LabelArg's child serializer (SerializerFactory kind 9) reads it. */
interface LabelKind

/** A label argument's day. */
class DayValue

/** LabelArg's companion. */
class LabelArgCompanion

/** LabelArg's serializer, as far as LabelArg names it: the descriptor of its five elements, only kind required. */
object LabelArgSerializer {
    val descriptor: SerialDescriptor = oj2("LabelArg", null, 5).apply {
        l("kind", false)
        l("value", true)
        l("key", true)
        l("day", true)
        l("time", true)
    }
}
