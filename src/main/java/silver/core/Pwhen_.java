/*
 * Implements a conditional action over an Applicative: when cond is true it returns body
 * unchanged, and otherwise it returns the dictionary's pure applied to a new Punit, so both
 * branches share the same applicative type. The static invoke constructs and decorates a node,
 * reads cond strictly and body as stored, and wraps any failure in a TraceException naming the
 * function. Factory holds the dictionary so the function can be reached through NodeFactory with a
 * children array, and it reports the function's type.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * Conditionally does something.
 *
 * @param cond Whether to do the thing.
 * @param body The thing to do.
 */
public final class Pwhen_ extends FunctionNode {

  public static final int i_cond = 0;

  public static final int i_body = 1;

  public static final int num_local_attrs = Init.count_local__ON__silver_core_when_;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_cond;

  private Object child_body;

  public final CApplicative d_silver_core_Applicative_a0;

  public Pwhen_(final CApplicative d_silver_core_Applicative_a0, final Object c_cond, final Object c_body) {
    super();
    this.child_cond = c_cond;
    this.child_body = c_body;
    this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
  }

  /**
   * The forced value is cast to Boolean, so a child yielding another type fails here with a
   * ClassCastException; on success the forced value replaces the stored one.
   */
  public final Boolean getChild_cond() {
    Boolean result = (Boolean)Util.demand(this.child_cond);
    this.child_cond = result;
    return result;
  }

  public final Object getChild_body() {
    Object result = Util.demand(this.child_body);
    this.child_body = result;
    return result;
  }

  public final Object getChild(final int i) {
    switch (i) {
      case 0:
        return getChild_cond();
      case 1:
        return getChild_body();
    }
    // Returns null for any index outside 0 and 1.
    return null;
  }

  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0:
        return this.child_cond;
      case 1:
        return this.child_body;
    }
    return null;
  }

  public final Lazy getChildDecSite(final int i) {
    switch (i) {
    }
    return null;
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public final Lazy[] getLocalInheritedAttributes(final int attrIdx) {
    return localInheritedAttributes[attrIdx];
  }

  public final Lazy[] getChildInheritedAttributes(final int childIdx) {
    return childInheritedAttributes[childIdx];
  }

  public final Lazy getLocal(final int attrIdx) {
    return localAttributes[attrIdx];
  }

  public final Lazy getLocalDecSite(final int attrIdx) {
    return localDecSites[attrIdx];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int attrIdx) {
    return occurs_local[attrIdx];
  }

  public final String getName() {
    return "silver:core:when_";
  }

  public static final Object invoke(final OriginContext originCtx, final CApplicative d_silver_core_Applicative_a0, final Object c_cond, final Object c_body) {
    try {
      final DecoratedNode context = new Pwhen_(d_silver_core_Applicative_a0, c_cond, c_body).decorate(originCtx);
      // Only the taken branch is evaluated: with cond true, body comes back as stored and pure is
      // never called; with cond false, body is never read, and pure is fetched from the dictionary
      // and called with a single unit argument.
      return (((Boolean)context.childAsIs(0))).booleanValue() ? context.childAsIs(1) : ((NodeFactory<Object>)Util.uncheckedCast(((Pwhen_)context.getNode()).d_silver_core_Applicative_a0.getMember_pure())).invoke(originCtx, new Object[] { new Punit(false) }, null);
    } catch (final Throwable t) {
      // Wraps any throwable from decoration, from the condition or from pure with this function's
      // name, keeping the original as the cause.
      throw new TraceException("Error while evaluating function silver:core:when_", t);
    }
  }

  public static final NodeFactory<? extends Object> getFactory(final CApplicative d_silver_core_Applicative_a0) {
    return new Factory(d_silver_core_Applicative_a0);
  }

  public static final class Factory extends NodeFactory<Object> {

    public final CApplicative d_silver_core_Applicative_a0;

    public Factory(final CApplicative d_silver_core_Applicative_a0) {
      super();
      this.d_silver_core_Applicative_a0 = d_silver_core_Applicative_a0;
    }

    public final Object invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the condition and children[1] the body, so the array needs both entries.
      return Pwhen_.invoke(originCtx, d_silver_core_Applicative_a0, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      final VarTypeRep freshTypeVar_716 = new VarTypeRep();
      // Describes a two-argument function taking Boolean and f Unit and returning f Unit, with one
      // fresh variable shared by the second argument and the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Boolean")), new AppTypeRep(freshTypeVar_716, new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(freshTypeVar_716, new BaseTypeRep("silver:core:Unit")));
    }

    public final String toString() {
      return "silver:core:when_";
    }
  }
}
