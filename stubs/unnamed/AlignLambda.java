package unnamed;

/** Stands in for the small library lambdas merged under f, under ProductChartContent's name. */
public class AlignLambda {
    public final byte kind;

    public AlignLambda(byte kind) {
        this.kind = kind;
    }
}
