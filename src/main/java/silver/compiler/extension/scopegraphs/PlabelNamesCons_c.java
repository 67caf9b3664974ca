/*
 * Represents one list cell of label names: a backtick regex token, a lowercase identifier and a
 * comma, followed by the remaining LabelNames list. The node stores its four children as possibly
 * lazy values, and its initProductionAttributeDefinitions installs no equations. Attribute demands
 * are answered through forwarding: evalForward rebuilds the cell as a labelNamesCons node from the
 * identifier's lexeme and the undecorated tail. The Prodleton rebuilds instances from an AST by
 * reifying each child against its expected type. The Factory builds them from an already evaluated
 * children array.
 */
package silver.compiler.extension.scopegraphs;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlabelNamesCons_c extends silver.compiler.extension.scopegraphs.NLabelNames {
/**
 * Child indices in the same order used by getChild, getChildLazy, getNameOfChild and the
 * Prodleton's children arrays, so index 3 always addresses the tail list.
 */
public static final int i__G_3 = 0;
public static final int i_lab = 1;
public static final int i__G_1 = 2;
public static final int i_ns = 3;
/**
 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk, and is
 * overwritten with the forced value the first time its getter runs.
 */
private Object child_regex;
private Object child_lab;
private Object child_comma;
private Object child_ns;
public PlabelNamesCons_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_regex, final Object c_lab, final Object c_comma, final Object c_ns) {
super(isUniqueInvocation);


this.child_regex = c_regex;
this.child_lab = c_lab;
this.child_comma = c_comma;
this.child_ns = c_ns;}
public PlabelNamesCons_c(final NOriginInfo origin, final Object c_regex, final Object c_lab, final Object c_comma, final Object c_ns) {
  this(origin, false, c_regex, c_lab, c_comma, c_ns) ;}
public PlabelNamesCons_c(final boolean isUniqueInvocation, final Object c_regex, final Object c_lab, final Object c_comma, final Object c_ns) {
  this(null, isUniqueInvocation, c_regex, c_lab, c_comma, c_ns) ;}
public PlabelNamesCons_c(final Object c_regex, final Object c_lab, final Object c_comma, final Object c_ns) {
  this(null, c_regex, c_lab, c_comma, c_ns) ;}

public final TSGRegexBacktick_t getChild__G_3() {
	// Util.demand forces the stored value, and writing the result back means a later call demands
	// the already forced value instead of re-running the thunk.
	final TSGRegexBacktick_t result = (TSGRegexBacktick_t)Util.demand(this.child_regex);
	this.child_regex = result;
	return result;
}

public final TIdLower_t getChild_lab() {
	final TIdLower_t result = (TIdLower_t)Util.demand(this.child_lab);
	this.child_lab = result;
	return result;
}

public final TComma_t getChild__G_1() {
	final TComma_t result = (TComma_t)Util.demand(this.child_comma);
	this.child_comma = result;
	return result;
}

public final silver.compiler.extension.scopegraphs.NLabelNames getChild_ns() {
	// Same force-and-cache pattern for the tail list; the cast assumes the stored value evaluates
	// to an NLabelNames.
	final NLabelNames result = (NLabelNames)Util.demand(this.child_ns);
	this.child_ns = result;
	return result;
}


@Override
public final PlabelNamesCons_c updateAnnos(final Object[] annos) {
	// Unique invocations must not be re-annotated. A null array means nothing changes, so the same
	// node is returned. Otherwise the array must be empty because the production takes no
	// annotations, and a fresh node with the same four children is returned.
	assert(!this.isUnique);
	if(annos == null) return this;

	assert(annos.length == 0);
	return new PlabelNamesCons_c(this.child_regex, this.child_lab, this.child_comma, this.child_ns);
}

public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_labelNamesCons_c;
public static final String[] occurs_local = new String[PlabelNamesCons_c.num_local_attrs];


public static final String[] childNames = new String[]{"_G_3", "lab", "_G_1", "ns"};

@Override
public String getNameOfChild(final int index) {
	switch(index) {
		case 0: return "_G_3";
		case 1: return "lab";
		case 2: return "_G_1";
		case 3: return "ns";
	}
	return null;
}

/**
 * Only the tail child has a nonterminal type. The three token children have null entries, matching
 * isChildDecorable, which returns true only for index 3.
 */
public static final String[] childTypes = new String[]{null, null, null, "silver:compiler:extension:scopegraphs:LabelNames"};

public static final Lazy[] synthesizedAttributes = new Lazy[NLabelNames.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
static {
// Inherited-attribute slots are allocated only for child 3, the one decorable child; the three
// token entries stay null.
childInheritedAttributes[3] = new Lazy[NLabelNames.num_inh_attrs];

}

public static final boolean[] localDecorable = new boolean[PlabelNamesCons_c.num_local_attrs];

public static final Lazy[] localAttributes = new Lazy[PlabelNamesCons_c.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PlabelNamesCons_c.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PlabelNamesCons_c.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NLabelNames.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PlabelNamesCons_c.num_local_attrs];
/**
 * -1 for every child marks that no child has an inherited-context type variable.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[PlabelNamesCons_c.num_local_attrs];

@Override
public boolean isChildDecorable(final int index) {
  switch(index) {
    case 0: return false;
    case 1: return false;
    case 2: return false;
    case 3: return true;
  }
  // Indices outside 0 to 3 fall through to false rather than throwing.
  return false;
}



@Override
public Object getChild(final int index) {
	switch(index) {
		case 0: return getChild__G_3();
		case 1: return getChild_lab();
		case 2: return getChild__G_1();
		case 3: return getChild_ns();
	}
	// An unknown index returns null instead of failing.
	return null;
}

@Override
public final Object getChildLazy(final int index) {
  switch(index) {
    // Returns the raw field, which may still be an unforced thunk, whereas getChild forces it.
    case 0: return this.child_regex;
    case 1: return this.child_lab;
    case 2: return this.child_comma;
    case 3: return this.child_ns;
  }
  return null;
}

public Lazy getChildDecSite(final int index) {
	// No child has a decoration site, so every index yields null.
	switch(index) {
	}
	  return null;
}

@Override
public final int getNumberOfChildren() {
	return 4;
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

public Node evalUndecorate(final DecoratedNode context) {
	// Token children are reused as stored, while the tail is replaced by the context's undecorated
	// version of child 3, so the rebuilt node does not hold a decorated tail.
	return new PlabelNamesCons_c(this.child_regex, this.child_lab, this.child_comma, context.childUndecoratedLazy(3));
}

public boolean hasForward() {
	// Always true, so attribute demands that are not answered locally go through evalForward.
	return true;
}

public Node evalForward(final DecoratedNode context) {
		// Forwards to labelNamesCons, keeping only the identifier's lexeme and the tail; the
		// backtick and comma tokens are dropped. Child 3 is taken as a decorated lazy value and
		// then transformed to undecorated, so the tail is not forced here. For an identifier whose
		// lexeme is "a", the forward is labelNamesCons("a", tail).
		return new PlabelNamesCons(false, ((TIdLower_t)context.childAsIs(1)).lexeme, Thunk.transformUndecorate(context.childDecoratedLazy(3)));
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

public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
	return PlabelNamesCons_c.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

@Override
public String getName() {
	return "silver:compiler:extension:scopegraphs:labelNamesCons_c";
}

@Override
public final TypeRep getType() {
	// A new type rep is built on each call; the production always yields LabelNames.
	return new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
}

static void initProductionAttributeDefinitions() {

}




public static final RTTIManager.Prodleton<PlabelNamesCons_c> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PlabelNamesCons_c> {
  @Override
  public PlabelNamesCons_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Checks run before any child is reified: the requested result type must unify with
    // LabelNames, there must be exactly four child ASTs, and the annotation name list must be
    // empty.
    assert(annotationNames.length == annotationASTs.length);
    	TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:labelNamesCons_c AST.");
      }

    if(childASTs.length != 4) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:labelNamesCons_c expected 4 child(ren), but got " + childASTs.length + ".");
    }

    final String[] expectedAnnotationNames = new String[0];
    if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production silver:compiler:extension:scopegraphs:labelNamesCons_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }

    Object c_regex = null;
    // Each child is reified against its declared type in index order. A failure is rethrown with
    // the production name, child name, child count and index, so the error shows where in the AST
    // it arose.
    try{
    c_regex = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"), childASTs[0]);
    }catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesCons_c", "_G_3", 4, 0, e);
    }
    Object c_lab = null;
    try{
    c_lab = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:IdLower_t"), childASTs[1]);
    }catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesCons_c", "lab", 4, 1, e);
    }
    Object c_comma = null;
    try{
    c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[2]);
    }catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesCons_c", "_G_1", 4, 2, e);
    }
    Object c_ns = null;
    try{
    c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"), childASTs[3]);
    }catch(final SilverException e) {
      throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:labelNamesCons_c", "ns", 4, 3, e);
    }
    return new PlabelNamesCons_c(c_regex, c_lab, c_comma, c_ns);
  }

  @Override
  public PlabelNamesCons_c constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
 // Children are read positionally in the same order as the child index constants.
 final Object c_regex = children[counter];
    counter++;
 final Object c_lab = children[counter];
    counter++;
 final Object c_comma = children[counter];
    counter++;
 final Object c_ns = children[counter];
    counter++;
    counter=0;
    return new PlabelNamesCons_c(c_regex, c_lab, c_comma, c_ns);
  }

  public String getName() { return "silver:compiler:extension:scopegraphs:labelNamesCons_c"; }

  public int getChildCount() { return 4; }
  public int getAnnoCount() { return 0; }
  public String[] getOccursInh() { return PlabelNamesCons_c.occurs_inh; }

  public String[] getChildNames() { return PlabelNamesCons_c.childNames; }

  public String[] getChildTypes() { return PlabelNamesCons_c.childTypes; }

  public Lazy[][] getChildInheritedAttributes() { return PlabelNamesCons_c.childInheritedAttributes; }

  public RTTIManager.Nonterminalton<NLabelNames> getNonterminalton() { return NLabelNames.nonterminalton; }

  /**
   * Signature unparse: the result LabelNames, then the four child types in index order.
   */
  public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:LabelNames ::= silver:compiler:extension:scopegraphs:SGRegexBacktick_t silver:compiler:definition:core:IdLower_t silver:compiler:definition:core:Comma_t silver:compiler:extension:scopegraphs:LabelNames)"; }

}

@Override
public RTTIManager.Prodleton<PlabelNamesCons_c> getProdleton() {
	return prodleton;
}

public static final NodeFactory<NLabelNames> factory = new Factory();

public static final class Factory extends NodeFactory<NLabelNames> {
  @Override
  public final NLabelNames invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds a non-unique node directly from children positions 0 to 3.
      return new PlabelNamesCons_c(false, children[0], children[1], children[2], children[3]);
  }
  @Override
  public final AppTypeRep getType() {
    // Curried function type: a four-argument function applied successively to the four child
    // types, with LabelNames as the final result.
    return new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep((new AppTypeRep(new FunctionTypeRep(4, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGRegexBacktick_t"))), new BaseTypeRep("silver:compiler:definition:core:IdLower_t"))), new BaseTypeRep("silver:compiler:definition:core:Comma_t"))), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"))), new BaseTypeRep("silver:compiler:extension:scopegraphs:LabelNames"));}
  @Override
  public final String toString() { return "silver:compiler:extension:scopegraphs:labelNamesCons_c"; }
};
}
