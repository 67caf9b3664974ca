/*
 * Models one kind of constraint position: the one for an instance declaration, holding a context
 * child as the instance head, a list of type variables, and a sourceGrammar annotation. Children
 * are stored unforced and forced on first access by their getters, which write the forced value
 * back into the field. Attribute equations live in static tables shared by every instance, indexed
 * by attribute number; they stay empty until initProductionAttributeDefinitions fills in one local
 * and five synthesized entries. Nodes are built directly through the constructors, from positional
 * arrays through Factory, or from reflected ASTs through Prodleton.
 */
package silver.compiler.definition.type.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;

import silver.compiler.definition.env.PinhSubsetInstConstraintDcl;
import silver.compiler.definition.env.PinstConstraintDcl;
import silver.compiler.definition.env.PoccursInstConstraintDcl;
import silver.compiler.definition.env.PtypeableInstConstraintDcl;
import silver.compiler.definition.type.NContext;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PgetParsedOriginLocationOrFallback;

public final class PinstancePos extends NConstraintPosition
{
/**
 * Child indices used by getChild, by the childInheritedAttributes table and by the equations'
 * childAsIsLazy and childDecoratedLazy calls; they must match the order of the constructor
 * parameters.
 */
public static final int i_instHead = 0;
public static final int i_tvs = 1;
public static final String[] childNames = {"instHead","tvs",};
/**
 * The tvs entry is null because that child is a list of TyVar rather than a nonterminal, which
 * also fits it being reported as not decorable.
 */
public static final String[] childTypes = {"silver:compiler:definition:type:Context",null,};
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_instancePos;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NConstraintPosition.num_syn_attrs];
/**
 * Only the instHead row is allocated below; the tvs row stays null because that child is never
 * decorated.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
static {
			childInheritedAttributes[i_instHead] = new Lazy[NContext.num_inh_attrs];
					};

    public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_instHead;
private Object child_tvs;
/**
 * Children may arrive as thunks or as already computed values; nothing is forced here.
 */
public PinstancePos(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_instHead, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar) {
super(origin, a_silver_compiler_definition_env_sourceGrammar);
this.child_instHead = c_instHead;
this.child_tvs = c_tvs;
}
/**
 * Each shorter constructor delegates with defaults: a null origin and false for the uniqueness
 * flag.
 */
public PinstancePos(final NOriginInfo origin, final Object c_instHead, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar) {
this(origin, false, c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
}
public PinstancePos(final boolean isUniqueInvocation, final Object c_instHead, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar) {
this(null, isUniqueInvocation, c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
}
public PinstancePos(final Object c_instHead, final Object c_tvs, final Object a_silver_compiler_definition_env_sourceGrammar) {
this(null, c_instHead, c_tvs, a_silver_compiler_definition_env_sourceGrammar);
}
public final NContext getChild_instHead() {
// Util.demand forces a possibly lazy value; storing the result back means later calls skip
// re-evaluation.
NContext result = (NContext)Util.demand(child_instHead);
child_instHead = result;
return result;
}
public final ConsCell getChild_tvs() {
ConsCell result = (ConsCell)Util.demand(child_tvs);
child_tvs = result;
return result;
}
@Override
public final PinstancePos updateAnnos(final Object[] anno_values) {
    // Annotation updates are only allowed on nodes that are not marked unique.
    assert !isUnique;
    // A null array means no changes, so the same node is returned rather than a copy.
    if (anno_values == null) { return this; }
    assert anno_values.length == 1;
    // A null entry keeps the current sourceGrammar; the children are passed on as stored, still
    // unforced, and the origin is kept.
    return new PinstancePos(origin, child_instHead, child_tvs, anno_values[0] != null ? anno_values[0] : anno_silver_compiler_definition_env_sourceGrammar);
}
@Override
public String getNameOfChild(int i) {
  switch (i) {
          case 0: return "instHead";
          case 1: return "tvs";
        default:
      return null;
  }
}

@Override
public boolean isChildDecorable(int i) {
  switch (i) {
          // instHead is decorable and tvs is not, which matches which rows of
          // childInheritedAttributes exist.
          case 0: return true;
          case 1: return false;
        default:
      return false;
  }
}

@Override
public Object getChild(final int i) {
  switch (i) {
          // Unlike getChildLazy, this forces the child through its getter, so it may evaluate a
          // thunk.
          case 0: return getChild_instHead();
          case 1: return getChild_tvs();
        default:
      return null;
  }
}

@Override
public Object getChildLazy(final int i) {
  switch (i) {
          // Returns the raw stored value, which may still be an unevaluated thunk.
          case 0: return child_instHead;
          case 1: return child_tvs;
        default:
      return null;
  }
}

/**
 * This node defines no decoration sites for its children, so every index yields null.
 */
public Lazy getChildDecSite(final int i) {
  switch (i) {
        default:
      return null;
  }
}

public final int getNumberOfChildren() {
    return 2;
}

/**
 * Reads from the static table, so all instances share the same equation objects; the per-node
 * state comes from the DecoratedNode given to eval.
 */
public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}

public Lazy[] getLocalInheritedAttributes(final int i) {
	return localInheritedAttributes[i];
}

public Lazy[] getChildInheritedAttributes(final int i) {
	return childInheritedAttributes[i];
}

public boolean isLocalDecorable(final int i) {
	return localDecorable[i];
}

public Lazy getLocal(final int i) {
  return localAttributes[i];
}

public Lazy getLocalDecSite(final int i) {
  return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(int i) {
  return occurs_local[i];
}

public String getName() {
    return "silver:compiler:definition:type:syntax:instancePos";
}

/**
 * With a redex node, the new origin records both this node and the redex; otherwise it records
 * only this node. Both use the supplied auxiliary list.
 */
public NConstraintPosition duplicate(final Node redexn, final common.ConsCell newAuxs) {
    Object realOrigin;
    if (redexn != null) {
        realOrigin = new PoriginAndRedexOriginInfo(this, redexn, newAuxs, true, newAuxs, OriginsUtil.SET_AT_NEW_OIT);
    } else {
        realOrigin = new PoriginOriginInfo(this, true, newAuxs, OriginsUtil.SET_AT_NEW_OIT);
    }
    // instHead is forced and duplicated recursively with no redex, while tvs is reused as stored,
    // so the copy shares that list.
    return new PinstancePos((NOriginInfo)realOrigin, isUnique, getChild_instHead().duplicate(null, newAuxs), child_tvs, anno_silver_compiler_definition_env_sourceGrammar);
}

@Override
public NConstraintPosition updateOriginInfo(NOriginInfo oi) {
  // Only the origin changes; children, uniqueness and annotation carry over unforced.
  return new PinstancePos(oi, isUnique, child_instHead, child_tvs, anno_silver_compiler_definition_env_sourceGrammar);
}

public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
}

public static final class Factory extends NodeFactory<NConstraintPosition> {
  public final NConstraintPosition invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Positional layout: children[0] is instHead, children[1] is tvs and annotations[0] is
    // sourceGrammar; nodes built here are never unique.
    return new PinstancePos(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1], annotations[0]);
  }
  public final AppTypeRep getType() {
    // Describes a function of two positional arguments, Context and a list of TyVar, with a named
    // String argument sourceGrammar, returning ConstraintPosition.
    return new AppTypeRep(
                new AppTypeRep(
                  new AppTypeRep(
                  new AppTypeRep(
                    new FunctionTypeRep(2, new String[]{"sourceGrammar", }), 
                    new BaseTypeRep("silver:compiler:definition:type:Context")),
                  new AppTypeRep(
                    new BaseTypeRep("[]"), 
                    new BaseTypeRep("silver:compiler:definition:type:TyVar"))),
                  new BaseTypeRep("String")),
                new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition"));
  }
  public final String toString() {
    return "silver:compiler:definition:type:syntax:instancePos";
  }
}
static void initProductionAttributeDefinitions() {
			{
		// Local attribute holding a location for this node, computed from the undecorated node;
		// the four declaration equations below share it, so it is computed once per decorated
		// node.
		localAttributes[Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos] = (common.Lazy)new Lazy() {
			public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
				// A fresh origin context rooted at this node is used for the lookup; the originCtx
				// read just above is not consulted.
				return PgetParsedOriginLocationOrFallback.invoke(new common.OriginContext(context.getNode(), null), (NConstraintPosition)context.undecorate());

}
			public final NLocation getSourceLocation() {
				// Gives the span in the grammar source where this equation is written, for error
				// reporting.
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(321), Integer.valueOf(2), Integer.valueOf(321), Integer.valueOf(63), Integer.valueOf(12950), Integer.valueOf(13011)); }
		};

    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_classInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
        // Partially applies the instance-declaration factory: tvs fills parameter 2 first, then
        // parameters 0 and 1 get the sourceGrammar thunk and the location local. The result is a
        // function value, and any parameters beyond these stay open.
        return
    						(PinstConstraintDcl.factory.invokePartial(new int[]{2}, new Object[]{context.childAsIsLazy(i_tvs)})).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							  public final Object eval() {
							    // Wrapped in a thunk so the annotation is read from the
							    // undecorated node only when the declaration actually needs it.
							    return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
}
  }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(322), Integer.valueOf(2), Integer.valueOf(322), Integer.valueOf(103), Integer.valueOf(13014), Integer.valueOf(13115)); }
    };


    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_occursInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
        // Same shape as the equation above, but tvs goes into parameter 3. Across the four
        // factories, tvs lands in slots 2, 3, 1 and 2, while 0 and 1 always take sourceGrammar and
        // location.
        return
    						(PoccursInstConstraintDcl.factory.invokePartial(new int[]{3}, new Object[]{context.childAsIsLazy(i_tvs)})).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							  public final Object eval() {
							    return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
}
  }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(323), Integer.valueOf(2), Integer.valueOf(323), Integer.valueOf(113), Integer.valueOf(13118), Integer.valueOf(13229)); }
    };


    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_typeableInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
        // tvs fills parameter 1 here, so sourceGrammar and location take parameters 0 and 1 in
        // that order.
        return
    						(PtypeableInstConstraintDcl.factory.invokePartial(new int[]{1}, new Object[]{context.childAsIsLazy(i_tvs)})).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							  public final Object eval() {
							    return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
}
  }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(324), Integer.valueOf(2), Integer.valueOf(324), Integer.valueOf(111), Integer.valueOf(13232), Integer.valueOf(13341)); }
    };


    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_inhSubsetInstDcl__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
        // Uses parameter 2 for tvs, the same layout as the instance-declaration equation.
        return
    						(PinhSubsetInstConstraintDcl.factory.invokePartial(new int[]{2}, new Object[]{context.childAsIsLazy(i_tvs)})).invokeNamedPartial(null, new int[]{0,1}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
							  public final Object eval() {
							    return ((NConstraintPosition)context.undecorate()).getAnno_silver_compiler_definition_env_sourceGrammar();
}
  }), context.localAsIsLazy(Init.silver_compiler_definition_type_syntax_Constraint_sv_321_8_loc__ON__silver_compiler_definition_type_syntax_instancePos)});}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(325), Integer.valueOf(2), Integer.valueOf(325), Integer.valueOf(116), Integer.valueOf(13344), Integer.valueOf(13458)); }
    };


    synthesizedAttributes[Init.silver_compiler_definition_type_syntax_instanceHead__ON__silver_compiler_definition_type_syntax_ConstraintPosition] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
    common.OriginContext originCtx = context.originCtx;
        // Wraps instHead in Pjust, giving the undecorated form of the decorated child. The
        // transformation stays lazy, so the child is decorated only when the value is demanded.
        return
    						new Pjust(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(i_instHead), new common.OriginContext(context.getNode(), null)));}
      public final NLocation getSourceLocation() {
        return new Ploc(new StringCatter("../grammars/silver/compiler/definition/type/syntax/Constraint.sv"), Integer.valueOf(326), Integer.valueOf(2), Integer.valueOf(326), Integer.valueOf(37), Integer.valueOf(13461), Integer.valueOf(13496)); }
    };
}
}

public static final class Prodleton extends RTTIManager.Prodleton<PinstancePos> {
	public final PinstancePos reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotations_names, final NAST[] annotations_values) {
		// Names and values are paired by position, so their lengths must agree.
		assert annotations_names.length == annotations_values.length;
    int ia_silver_compiler_definition_env_sourceGrammar = 0;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:ConstraintPosition");
		// The requested result type must unify with ConstraintPosition; otherwise reification
		// fails with an error naming both types.
		if (!TypeRep.unify(resultType, givenType)) {
		  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:instancePos AST.");
}
		if (children.length != 2) {
		  throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:instancePos expected 2 child(ren), but got " + children.length + ".");
}
		final String[] annotation_expected_names = {
				"silver:compiler:definition:env:sourceGrammar",
				};
		// Arrays.equals requires exactly the single expected annotation name, in order; an empty
		// or extra name is rejected.
		if (!java.util.Arrays.equals(annotations_names, annotation_expected_names)) {
		  throw new common.exceptions.SilverError("Production silver:compiler:definition:type:syntax:instancePos expected " + Util.namesToString(annotation_expected_names, "no") + " annotation(s), but got " + Util.namesToString(annotations_names, "none") + ".");
  }
		
		Object a_child_instHead = null;
		Object a_child_tvs;
		// Each reify step is wrapped so that a failure reports which child failed, given as the
		// child count 2 and the child's index.
		try {
			a_child_instHead = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Context"), children[0]);
			a_child_tvs = null;
		} catch (common.exceptions.SilverException e) {
	      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:instancePos", "instHead", 2, 0, e);
		}

		Object a_silver_compiler_definition_env_sourceGrammar;
		try {
			a_child_tvs = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:TyVar")), children[1]);
			a_silver_compiler_definition_env_sourceGrammar = null;
		} catch (common.exceptions.SilverException e) {
	      throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:type:syntax:instancePos", "tvs", 2, 1, e);
		}	

// Annotation failures get their own trace exception, naming the annotation instead of a child
// index.
try { a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotations_values[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:definition:type:syntax:instancePos", "silver:compiler:definition:env:sourceGrammar", e); }
		// The origin marks the node as produced by reification and keeps the rules that were
		// applied.
		return new PinstancePos((new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT)), a_child_instHead, a_child_tvs, a_silver_compiler_definition_env_sourceGrammar);
	}
	public final PinstancePos constructDirect(final Object[] children, final Object[] annotations) {
	  // Children and annotations are read positionally from their own arrays, so ci is reset to 0
	  // between them. Like the shortest constructor, this gives a null origin and no uniqueness.
	  int ci = 0;
	  Object a_child_instHead = children[ci++];
	  Object a_child_tvs = children[ci++];
		  ci = 0;
	  Object ia_silver_compiler_definition_env_sourceGrammar = annotations[ci++];
			return new PinstancePos(a_child_instHead, a_child_tvs, ia_silver_compiler_definition_env_sourceGrammar);
	}
	public final String getName() { return "silver:compiler:definition:type:syntax:instancePos"; }
	public final RTTIManager.Nonterminalton<NConstraintPosition> getNonterminalton() {
		return NConstraintPosition.nonterminalton;
	}
	/**
	 * Human-readable signature; it must agree with childTypes, getChildCount and getAnnoCount.
	 */
	public final String getTypeUnparse() { return "(silver:compiler:definition:type:syntax:ConstraintPosition ::= silver:compiler:definition:type:Context [silver:compiler:definition:type:TyVar]; sourceGrammar::String)"; }
	public final int getChildCount() { return 2; }
	public final int getAnnoCount() { return 1; }
	public final String[] getOccursInh() { return occurs_inh; }
	public final String[] getChildNames() { return childNames; }
	public final String[] getChildTypes() { return childTypes; }
  public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final RTTIManager.Prodleton<PinstancePos> getProdleton() { return prodleton; }
/**
 * Singletons shared by all callers; both are stateless beyond their fixed descriptions.
 */
public static final RTTIManager.Prodleton<PinstancePos> prodleton = new Prodleton();
public static final NodeFactory<NConstraintPosition> factory = new Factory();
}
