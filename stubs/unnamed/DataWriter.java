package unnamed;

/** Stands in for firebase-encoders' ObjectEncoderContext under PrequestEncoder's name: one with EncoderContext. */
public interface DataWriter extends EncoderContext {
}
