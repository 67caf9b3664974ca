/*
 * Answers whether the attribute named by an occurs-declaration is synthesized, looking it up in a
 * given environment. invoke makes both arguments children of a decorated node and asks getAttrDcl
 * for declarations matching the occurrence's attrOccurring name in the environment child. It then
 * reads isSynthesized from the first match, and an empty match list gives false. Children are held
 * lazily and forced on first access. Any throwable during evaluation is rethrown as a
 * TraceException naming the function.
 */
package silver.compiler.analysis.warnings.flow;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Util;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetAttrDcl;
import silver.core.Perror;

public final class PisOccursSynthesized extends FunctionNode {

/**
 * Child indices used by getChild, getChildLazy and the context's childDecoratedSynthesizedLazy and
 * childAsIsLazy calls: occs is 0 and e is 1.
 */
public static final int i_occs = 0;
public static final int i_e = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_warnings_flow_isOccursSynthesized;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * The static block gives only slot 0 an inherited-attribute array, sized for OccursDclInfo. Slot
   * 1 stays null because e arrives already decorated and is read as-is.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * -1 for both children means neither child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Initialize inherited attributes lists:
  childInheritedAttributes[0] = new Lazy[silver.compiler.definition.env.NOccursDclInfo.num_inh_attrs];

  }

  private Object child_occs;
  private Object child_e;

public PisOccursSynthesized(final Object occs, final Object e) {
  child_occs = occs;
  child_e = e;
}

@SuppressWarnings("unchecked")
public final silver.compiler.definition.env.NOccursDclInfo getChild_occs() {
  // Util.demand forces a possibly lazy child, and the result is written back into the field so
  // later calls skip re-evaluation.
  return (silver.compiler.definition.env.NOccursDclInfo) (child_occs = Util.demand(child_occs));
}

@SuppressWarnings("unchecked")
public final common.DecoratedNode getChild_e() {
  return (common.DecoratedNode) (child_e = Util.demand(child_e));
}

  public Object getChild(final int index) {
    switch(index) {
    case 0: return getChild_occs();
    case 1: return getChild_e();
    default: return null;
    }
  }

  /**
   * Returns the stored value without forcing it, so it may still be unevaluated if the matching
   * getter has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_occs;
    case 1: return child_e;
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:analysis:warnings:flow:isOccursSynthesized";
  }

  public static Boolean invoke(final OriginContext originCtx, final Object occs, final Object e) {
    try {
      // Decorating first gives the pattern code a context through which child 0 can have
      // attrOccurring computed while child 1 is passed along untouched.
      final DecoratedNode context = (new PisOccursSynthesized(occs, e)).decorate(originCtx);

    return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
    // Fallback for the no-match case; evaluating it yields false.
    final common.Thunk<Boolean> fail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
      return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
          return (Boolean) Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:analysis:warnings:flow MWDA.sv:32:9\n"));
        }});
        return false;
      }}).eval());
    }});
    return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
    final common.Thunk<ConsCell> currMatch = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      // attrOccurring on the occurrence gives the attribute name, and getAttrDcl returns the list
      // of matching declarations from the environment, which may be empty.
      return PgetAttrDcl.invoke(originCtx, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo), context.childAsIsLazy(1));
    }});
    return (Boolean) ((new PatternLazy<ConsCell, Boolean>() { public final Boolean eval(final common.DecoratedNode context, final ConsCell scrutineeIter) {
    final ConsCell scrutinee = scrutineeIter;
      // Only the head is used; for example, a list of two declarations yields the isSynthesized of
      // the first and ignores the second.
      if (!scrutineeIter.nil()) {
        final common.Thunk<NAttributeDclInfo> svPvAt = new common.Thunk<NAttributeDclInfo>(new common.Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
          return (NAttributeDclInfo) scrutinee.head();
        }});
        new common.Thunk(new common.Thunk.Evaluable() { public final ConsCell eval() {
          return scrutinee.tail();
        }});
        return (Boolean) (new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
        final common.Thunk<NAttributeDclInfo> at = new common.Thunk<NAttributeDclInfo>(new common.Thunk.Evaluable<NAttributeDclInfo>() { public final NAttributeDclInfo eval() {
          return (NAttributeDclInfo) svPvAt.eval();
        }});
        // The declaration is decorated with a null inherited-attribute array, so isSynthesized is
        // read without supplying any inherited attributes.
        return (Boolean) at.eval().decorate(context, (Lazy[]) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo);
      }})).eval();
      } else {
        // An empty declaration list, such as for a name absent from the environment, lands here
        // and returns false.
        return (Boolean) fail.eval();
      }
    }}).eval(context, (ConsCell) (currMatch).eval()));
  }})).eval();
  }})).eval();

    } catch (java.lang.Throwable t) {
      // Any failure, including a ClassCastException from the casts above, is wrapped with the
      // function's qualified name for tracing.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:analysis:warnings:flow:isOccursSynthesized", t);
    }
  }
  public static final class Factory extends NodeFactory<Boolean> {
    public final Boolean invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children map directly, index 0 to occs and index 1 to e; named arguments are
      // ignored.
      return PisOccursSynthesized.invoke(originCtx, children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Builds the curried type OccursDclInfo -> Decorated Env -> Boolean by applying a
      // two-parameter function constructor to each parameter in turn and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new DecoratedTypeRep(new BaseTypeRep("silver:compiler:definition:env:Env"))), new BaseTypeRep("Boolean"));
    }
    public final String toString() {
      return "silver:compiler:analysis:warnings:flow:isOccursSynthesized";
    }
  }
  /**
   * Shared instance through which callers apply the function generically, without naming this
   * class.
   */
  public static final NodeFactory<? extends Boolean> factory = new Factory();
}
