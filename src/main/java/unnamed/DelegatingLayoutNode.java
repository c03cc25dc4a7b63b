/*
 * Layout node that answers measure and the four intrinsic-size queries by delegating to the
 * owner's g0. Every call fetches g0 and A.U0() from owner anew and passes this node, that result
 * and the incoming size or constraints to a different g0 method. measure stores the constraints
 * first, keeps g0's result as its measure result and returns itself.
 */
package unnamed;

public final class DelegatingLayoutNode extends LayoutNodeBase {
   public final kj1 owner;

   public DelegatingLayoutNode(kj1 owner) {
      super(owner);
      this.owner = owner;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      ij1 layoutModifier = this.owner.g0;
      b82 chain = this.owner.A;
      LayoutNodeBase outer = chain.U0();
      return layoutModifier.U(this, outer, height);
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      ij1 layoutModifier = this.owner.g0;
      b82 chain = this.owner.A;
      LayoutNodeBase outer = chain.U0();
      return layoutModifier.f(this, outer, width);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      ij1 layoutModifier = this.owner.g0;
      b82 chain = this.owner.A;
      LayoutNodeBase outer = chain.U0();
      return layoutModifier.C(this, outer, height);
   }

   @Override
   public final sh2 measure(final long constraints) {
      // Constraints are stored before delegating, so g0 sees them on this node.
      this.setConstraints(constraints);
      new q50(constraints);
      ij1 layoutModifier = this.owner.g0;
      b82 chain = this.owner.A;
      LayoutNodeBase outer = chain.U0();
      this.setMeasureResult(layoutModifier.e(this, outer, constraints));
      return this;
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      ij1 layoutModifier = this.owner.g0;
      b82 chain = this.owner.A;
      LayoutNodeBase outer = chain.U0();
      return layoutModifier.p(this, outer, width);
   }

   @Override
   public final int calculateAlignmentLine(BaseRecord alignmentLine) {
      int position = re1.i(this, alignmentLine);
      // The map is keyed by the computed position, with the line as value.
      this.alignmentLines.put(position, alignmentLine);
      return position;
   }
}
