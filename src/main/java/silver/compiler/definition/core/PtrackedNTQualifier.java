/*
 * Defines the production for a declaration-qualifier list that starts with a `tracked` keyword and
 * continues with the rest of the qualifiers. Both children are stored as possibly unevaluated
 * objects, and their getters force them on first use and cache the result. Static tables, indexed
 * by attribute numbers from Init, hold equations that every instance shares;
 * initProductionAttributeDefinitions fills them with pieces for the `tracked` and `errors`
 * collection attributes. The nested Prodleton rebuilds nodes from reified ASTs or raw child
 * arrays, and Factory builds them with a fresh construction origin. The production never forwards.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.PerrFromOrigin;

public  final class PtrackedNTQualifier extends silver.compiler.definition.core.NNTDeclQualifiers {

/**
 * Child positions used by getChild, getChildLazy and the reify and factory paths: 0 is the keyword
 * and 1 is the remaining qualifiers.
 */
public static final int i__G_1 = 0;

public static final int i_rest = 1;
public static final String[] childNames = {"_G_1", "rest"};
/**
 * Entry 0 is null, while entry 1 names the nonterminal type of the rest child.
 */
public static final String[] childTypes = {null, "silver:compiler:definition:core:NTDeclQualifiers"};

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_trackedNTQualifier;
public static final String [] occurs_local = new String [num_local_attrs];

/**
 * Shared by all instances and indexed by synthesized-attribute number on NNTDeclQualifiers; slots
 * stay null until initProductionAttributeDefinitions fills them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_syn_attrs];
/**
 * Only row 1 is allocated, in the static block below, because child 0 is not decorable and so
 * takes no inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children use -1, one entry per child position.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[1] = new Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];

}

public static final RTTIManager.Prodleton<PtrackedNTQualifier> prodleton = new Prodleton();
public static final NodeFactory<silver.compiler.definition.core.NNTDeclQualifiers> factory = new Factory();

/**
 * May hold a thunk until getChild__G_1 forces it and overwrites the field with the value.
 */
private Object child_tracked;

private Object child_rest;

/**
 * Full constructor; the shorter ones below chain into it with origin null and isUnique false as
 * defaults.
 */
public PtrackedNTQualifier(final NOriginInfo origin, final boolean isUnique, final Object c_tracked, final Object c_rest) {
super(origin, isUnique);
this.child_tracked = c_tracked;

this.child_rest = c_rest;
}

public PtrackedNTQualifier(final NOriginInfo origin, final Object c_tracked, final Object c_rest) {
this(origin, false, c_tracked, c_rest);
}

public PtrackedNTQualifier(final boolean isUnique, final Object c_tracked, final Object c_rest) {
this(null, isUnique, c_tracked, c_rest);
}

public PtrackedNTQualifier(final Object c_tracked, final Object c_rest) {
this(null, c_tracked, c_rest);
}

public final silver.compiler.definition.core.TTracked_kwd getChild__G_1() {
  silver.compiler.definition.core.TTracked_kwd result = (silver.compiler.definition.core.TTracked_kwd) Util.demand(child_tracked);
  // Later calls then skip forcing, and getChildLazy returns the forced value from this point on.
  child_tracked = result; // Replace the Lazy with the value.
  return result;
}

public final silver.compiler.definition.core.NNTDeclQualifiers getChild_rest() {
  silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers) Util.demand(child_rest);
  child_rest = result; // Replace the Lazy with the value.
  return result;
}

@Override
public final PtrackedNTQualifier updateAnnos(final Object[] annos) {
	assert(!isUnique); // sanity check, that we will only be replacing annotations if it's not unique
        // A null annotation array leaves the node unchanged; otherwise the array must be empty
        // because this production has no annotations, and the copy goes through the constructor
        // that sets isUnique to false.
        if (annos == null) return this;
        assert(annos.length == 0);
        return new PtrackedNTQualifier(origin, child_tracked, child_rest);
}

public String getNameOfChild(final int index) {
  switch(index) {
  
  case 0: return "_G_1";

  case 1: return "rest";

  default: return null;
  }
}

/**
 * Only the rest child is a nonterminal that gets decorated; the keyword child and any index
 * outside 0 and 1 report false.
 */
public boolean isChildDecorable(final int index) {
  switch(index) {
  
  case 0:
  return false;

  case 1:
  return true;

  default:
  return false;
  }
}

@Override
public Object getChild(final int index) {
  switch(index) {
  
          case 0:
  return (Object)getChild__G_1();

  case 1:
  return (Object)getChild_rest();

  default: return null;
  }
}

/**
 * Returns the stored object without forcing it, so the result is a thunk or an already cached
 * value.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  
          case 0:
  return child_tracked;

  case 1:
  return child_rest;

  default: return null;
  }
}

/**
 * No child has a decoration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
  switch(index) {
  
  default: return null;
  }
}


public final int getNumberOfChildren() {
  return 2;
}

public Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

@Override
public Node evalUndecorate(final DecoratedNode context) {
	// Keeps the keyword child as stored but takes child 1 from the context's undecorated view, so
	// the rebuilt node drops any decoration of rest.
	return new PtrackedNTQualifier(origin, child_tracked, context.childUndecoratedLazy(1));
}

/**
 * Because this returns false, evalForward should not be reached; it throws SilverInternalError if
 * it is.
 */
public boolean hasForward() {
  return false;
}

public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production silver:compiler:definition:core:trackedNTQualifier erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public boolean isLocalDecorable(final int key) {
    return localDecorable[key];
}

public Lazy getLocal(final int key) {
  return localAttributes[key];
}

public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
}

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

@Override
public String getName() {
  return "silver:compiler:definition:core:trackedNTQualifier";
}

@Override
public NNTDeclQualifiers duplicate(final Node redex, final ConsCell notes) {
        // The new origin points back to this node and also to the redex when one is given; the
        // keyword child is shared as is, while rest is duplicated recursively with no redex and
        // the same notes.
        final Object newOrigin;
        if (redex != null) {
          newOrigin = new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT);
        } else {
          newOrigin = new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PtrackedNTQualifier((NOriginInfo)newOrigin, isUnique, child_tracked, this.getChild_rest().duplicate(null, notes));
}

@Override
public NNTDeclQualifiers updateOriginInfo(final NOriginInfo oi) {
  // Replaces only the origin; both children are passed through unforced.
  return new PtrackedNTQualifier(oi, isUnique, child_tracked, child_rest);
}

public final TypeRep getType() {
  return new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
}

static void initProductionAttributeDefinitions() {
// The null check keeps an existing collection and the pieces it already holds; the CAtracked
// instance is only created the first time.
if(synthesizedAttributes[Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {synthesizedAttributes[Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAtracked(Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers);}
((CollectionAttribute)(synthesizedAttributes[Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers])).addPiece(new Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return true;
				}
				public final NLocation getSourceLocation() {
					// Points to the span in the grammar source that defines this equation, for use
					// in error reporting.
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(85), Integer.valueOf(2), Integer.valueOf(85), Integer.valueOf(22), Integer.valueOf(2757), Integer.valueOf(2777));
				}
			});
if(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] == null) {synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers] = new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers);}
((CollectionAttribute)(synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_definition_core_NTDeclQualifiers])).addPiece(new Lazy() {
				@Override
				public final Object eval(final common.DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// If rest is already tracked, the piece is a one-element list holding a lazily
					// built error; otherwise it is the empty list. For example, in `tracked
					// tracked …` the inner node adds true to tracked, so the outer node sees true
					// and adds one error.
					return (((Boolean)((context.childDecorated(1)).synthesized(Init.silver_compiler_definition_core_tracked__ON__silver_compiler_definition_core_NTDeclQualifiers))).booleanValue())? new ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The error message is tied to an origin context built from this node,
							// so it points at the repeated keyword.
							return PerrFromOrigin.invoke(new OriginContext((context.getNode()), null), context, new StringCatter("Duplicate 'tracked' qualifier"));
						}
					}), ConsCell.nil): ConsCell.nil;
				}
				public final NLocation getSourceLocation() {
					return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/NonTerminalDcl.sv"), Integer.valueOf(86), Integer.valueOf(2), Integer.valueOf(86), Integer.valueOf(99), Integer.valueOf(2780), Integer.valueOf(2877));
				}
			});
}

public static final class Prodleton extends RTTIManager.Prodleton<PtrackedNTQualifier> {

  @Override
  public PtrackedNTQualifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;

    final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:trackedNTQualifier AST.");
    }

    if (childASTs.length != 2) {
      throw new SilverError("Production silver:compiler:definition:core:trackedNTQualifier expected " + 2 + " child(ren), but got " + childASTs.length + ".");
    }
    final String[] expectedAnnotationNames = new String[0];
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:definition:core:trackedNTQualifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_tracked = null;
    Object c_rest = null;
    // Each child is reified against its expected type, and a failure is wrapped with the
    // production name, the child name, the child count and the child index.
    try {
      c_tracked = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Tracked_kwd"),
        childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:trackedNTQualifier", "_G_1", 2, 0, e);
    }
    try {
      c_rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"),
        childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:definition:core:trackedNTQualifier", "rest", 2, 1, e);
    }

    // The origin marks the node as produced by reification from origAST under the given rules.
    return new PtrackedNTQualifier(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_tracked, c_rest);
  }

  @Override
  public PtrackedNTQualifier constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
// Children are read in declaration order, keyword and then rest; annos is ignored, and the node
// gets a null origin and isUnique false.
Object c_tracked = children[counter];
counter++;
Object c_rest = children[counter];
counter++;
counter = 0;

    return new PtrackedNTQualifier(c_tracked, c_rest);
  }

  @Override
  public String getName() {
    return "silver:compiler:definition:core:trackedNTQualifier";
  }

  @Override
  public RTTIManager.Nonterminalton<NNTDeclQualifiers> getNonterminalton() {
    return silver.compiler.definition.core.NNTDeclQualifiers.nonterminalton;
  }
  @Override
  public String getTypeUnparse() {
    // Shows the production signature, with the two child types followed by the result type.
    return "(silver:compiler:definition:core:NTDeclQualifiers ::= silver:compiler:definition:core:Tracked_kwd silver:compiler:definition:core:NTDeclQualifiers)";
  }


  @Override
  public int getChildCount() {
    return 2;
  }

  @Override
  public int getAnnoCount() {
    return 0;
  }

  @Override
  public String[] getOccursInh() {
    return PtrackedNTQualifier.occurs_inh;
  }


  @Override
  public String[] getChildNames() {
    return PtrackedNTQualifier.childNames;
  }

  @Override
  public String[] getChildTypes() {
    return PtrackedNTQualifier.childTypes;
  }

  @Override
  public common.Lazy[][] getChildInheritedAttributes() {
    return PtrackedNTQualifier.childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PtrackedNTQualifier> getProdleton() {
    return prodleton;
}

public static final class Factory extends common.NodeFactory<NNTDeclQualifiers> {

  @Override
  public final NNTDeclQualifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Reads children by position, 0 for the keyword and 1 for rest, and ignores annotations. The
    // origin comes from the calling context and isUnique is always false.
    return new PtrackedNTQualifier(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    // Builds a two-argument function type with no annotations, applied step by step to
    // Tracked_kwd, then NTDeclQualifiers, then the NTDeclQualifiers result type.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:Tracked_kwd")), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"));
  }

  @Override
  public final String toString() {
    return "silver:compiler:definition:core:trackedNTQualifier";
  }
}

}
