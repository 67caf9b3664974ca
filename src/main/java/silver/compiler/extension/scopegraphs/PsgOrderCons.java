/*
 * Represents one cons cell of a scope-graph ordering list: a head entry `h` (SGOrderOne), a `_G_1`
 * token (LT_t) that is stored but gets no attributes, a tail `t` (SGOrder), and a location
 * annotation. Instances come from three routes: `reify` rebuilds a node from an AST and checks its
 * shape first, `constructDirect` takes raw arrays, and `Factory.invoke` serves calls made at run
 * time. The children are kept as unevaluated values; each typed getter forces its child once and
 * stores the result back in the field. `initProductionAttributeDefinitions` fills the shared
 * static tables with lazy rules. Those rules pass `labsUsed`, `gt` and `leftEqTo` down to the
 * children and compute `ords` upward.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.TLT_t;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ploc;
import silver.core.Ppair;

/**
 * Has no forward (`hasForward` returns false), so every attribute it supports must come from the
 * static tables filled further down.
 */
public final class PsgOrderCons extends NSGOrder {

public RTTIManager.Prodleton<PsgOrderCons> getProdleton() { return prodleton; }
/**
 * Shared singleton that describes this production to RTTIManager; its accessor methods return the
 * class-level static arrays, not per-node state.
 */
public static final RTTIManager.Prodleton<PsgOrderCons> prodleton = new PsgOrderCons.Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderCons> {
/**
 * Checks the AST in a fixed order before building anything: the result type, then exactly 3
 * children, then exactly the annotation list ["silver:core:location"]. Each child is then reified
 * against its declared type, and any failure is rethrown with the child's name and index so the
 * error shows where it came from. For example, an AST with 2 children fails with "expected 3
 * child(ren), but got 2." before any child is touched.
 */
@Override
public PsgOrderCons reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
		final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	assert annotationNames.length == annotationASTs.length;
	int locationIndex = 0;
	final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
	// Unification lets a caller that asks for a type variable accept SGOrder; a caller that asks
	// for an unrelated nonterminal fails here.
	if(!TypeRep.unify(resultType, givenType)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgOrderCons AST.");
	}
	if(childASTs.length != 3) {
		throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrderCons expected 3 child(ren), but got " + childASTs.length + ".");
	}
	final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
	// `Arrays.equals` compares order and length, so a missing or extra annotation is rejected, not
	// ignored.
	if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrderCons expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
	}
	Object tmp_ATERM_h = null;
	try {
		tmp_ATERM_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"), childASTs[0]);
	} catch(SilverException s) {
		throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderCons", "h", 3, 0, s);
	}
	Object tmp_ATERM__G_1 = null;
	try {
		tmp_ATERM__G_1 = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LT_t"), childASTs[1]);
	} catch(SilverException s) {
		throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderCons", "_G_1", 3, 1, s);
	}
	Object tmp_ATERM_t = null;
	try {
		tmp_ATERM_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"), childASTs[2]);
	} catch(SilverException s) {
		throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderCons", "t", 3, 2, s);
	}
	Object tmp_ATERM_location = null;
	try {
		tmp_ATERM_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch(SilverException s) {
		throw new AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderCons", "silver:core:location", s);
	}
	// The reified values are handed over as plain Objects, and the typed getters cast them only
	// when first demanded.
	return new PsgOrderCons(
tmp_ATERM_h, tmp_ATERM__G_1, tmp_ATERM_t, tmp_ATERM_location);
}

/**
 * Reads the children positionally as h, `_G_1`, t from `children[0..2]`, then restarts the counter
 * to read the location from `annos[0]`. The arrays must follow that order and have at least 3 and
 * 1 entries.
 */
@Override
public PsgOrderCons constructDirect(final Object[] children, final Object[] annos) {
	int counter_0 = 0;
	final Object tmp_DIRECT_h = children[counter_0];
	counter_0++;
	final Object tmp_DIRECT__G_1 = children[counter_0];
	counter_0++;
	final Object tmp_DIRECT_t = children[counter_0];
	counter_0++;
	counter_0 = 0;
	final Object tmp_DIRECT_location = annos[counter_0];
	counter_0++;
	return new PsgOrderCons(
tmp_DIRECT_h, tmp_DIRECT__G_1, tmp_DIRECT_t, tmp_DIRECT_location);
}

public String getName() { return "silver:compiler:extension:scopegraphs:sgOrderCons"; }
public RTTIManager.Nonterminalton<NSGOrder> getNonterminalton() { return NSGOrder.nonterminalton; }
/**
 * Signature text: three positional children plus a named `location` annotation, producing SGOrder.
 */
public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGOrder ::= silver:compiler:extension:scopegraphs:SGOrderOne silver:compiler:definition:core:LT_t silver:compiler:extension:scopegraphs:SGOrder; location::silver:core:Location)"; }
public int getChildCount() { return 3; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return PsgOrderCons.occurs_inh; }
public String[] getChildNames() { return PsgOrderCons.childNames; }
public String[] getChildTypes() { return PsgOrderCons.childTypes; }
public Lazy[][] getChildInheritedAttributes() { return PsgOrderCons.childInheritedAttributes; }
}


/**
 * Invoked as a function value; it passes isAtomic=false and expects `children[0..2]` and
 * `annotations[0]`, the same layout as `constructDirect`.
 */
public static final class Factory extends NodeFactory<NSGOrder> {
@Override
public final NSGOrder invoke(final OriginContext fileOriginContext, final Object[] children, final Object[] annotations) {
	return new PsgOrderCons(false, children[0], children[1], children[2], annotations[0]);
}
@Override
public final AppTypeRep getType() {
	  // Curried function type: the base FunctionTypeRep has arity 3 plus the named "location". It
	  // is applied to SGOrderOne, LT_t, SGOrder and Location, and then to the SGOrder result.
	  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne")), new BaseTypeRep("silver:compiler:definition:core:LT_t")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"));
}



public String toString() { return "silver:compiler:extension:scopegraphs:sgOrderCons"; }
}

public static final NodeFactory<NSGOrder> factory = new Factory();
/**
 * All constructors chain into the six-argument one. Only `isAtomic` and `location` go to the
 * superclass, and the three children are stored unevaluated.
 */
public PsgOrderCons(final NOriginInfo origin, final Object h, final Object _G_1, final Object t, final Object location) {
this(origin, false, h, _G_1, t, location);
}

public PsgOrderCons(final NOriginInfo origin, final boolean isAtomic, final Object h, final Object _G_1, final Object t, final Object location) {
super(isAtomic, location);
this.child_h = h;
this.child_G_1 = _G_1;
this.child_t = t;
}

public PsgOrderCons(final boolean isAtomic, final Object h, final Object _G_1, final Object t, final Object location) {
this(null, isAtomic, h, _G_1, t, location);
}

public PsgOrderCons(final Object h, final Object _G_1, final Object t, final Object location) {
this(null, h, _G_1, t, location);
}



/**
 * Child index constants; they must match the positions used by `getChild`, `getNameOfChild` and
 * the `childInheritedAttributes` rows.
 */
public static final int i_h = 0;
private Object child_h;
/**
 * `Util.demand` evaluates the stored value, which may be a thunk. Writing the result back into
 * `child_h` means later calls skip evaluation and return the same object.
 */
public final NSGOrderOne getChild_h() {
	NSGOrderOne forward_h = (NSGOrderOne) Util.demand(this.child_h);
	this.child_h = forward_h;
	return forward_h;
}
public static final int i__G_1 = 1;
private Object child_G_1;
/**
 * Same demand-and-cache pattern for the token child. The cast expects TLT_t, so a value of another
 * type fails here with ClassCastException.
 */
public final TLT_t getChild__G_1() {
	TLT_t forward__G_1 = (TLT_t) Util.demand(this.child_G_1);
	this.child_G_1 = forward__G_1;
	return forward__G_1;
}
public static final int i_t = 2;
private Object child_t;
public final NSGOrder getChild_t() {
	NSGOrder forward_t = (NSGOrder) Util.demand(this.child_t);
	this.child_t = forward_t;
	return forward_t;
}

/**
 * Returns this node unchanged when `annos` is null. Otherwise it builds a new node that shares the
 * same unevaluated children; a null `annos[0]` keeps the current location, and a non-null one
 * replaces it.
 */
@Override
public final PsgOrderCons updateAnnos(final Object[] annos) {
	assert !this.isUnique;
	if(annos == null) {
		return this;
	}
	assert annos.length == 1;

	// Effectively calls the PsgOrderCons constructor above
	return new PsgOrderCons(this.child_h, this.child_G_1, this.child_t, annos[0] != null ? annos[0] : this.anno_silver_core_location);
}

public final String getNameOfChild(final int index) {
switch(index) {
	case 0: return "h";
	case 1: return "_G_1";
	case 2: return "t";
	default: return null;
}
}

/**
 * Only the two nonterminal children are decorable. The token at index 1 receives no inherited
 * attributes, which is why its row in `childInheritedAttributes` is never allocated.
 */
public final boolean isChildDecorable(final int index) {
switch(index) {
	case 0: return true;
	case 1: return false;
	case 2: return true;
	default: return false;
}
}

public final int getNumberOfChildren() { return 3; }

/**
 * `getChild` forces and caches the child through the typed getters, while `getChildLazy` returns
 * the stored field as is, possibly still unevaluated. Out-of-range indices yield null from both.
 */
public final Object getChild(final int index) {
switch(index) {
	case 0: return this.getChild_h();
	case 1: return this.getChild__G_1();
	case 2: return this.getChild_t();
	default: return null;
}
}

public final Object getChildLazy(final int index) {
switch(index) {
	case 0: return this.child_h;
	case 1: return this.child_G_1;
	case 2: return this.child_t;
	default: return null;
}
}

/**
 * No child has a decoration site, so every index, valid or not, gives null.
 */
public final Lazy getChildDecSite(final int index) {
switch(index) {
	default: return null;
}
}

public final Lazy getSynthesized(final int index) { return PsgOrderCons.synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(int occurId) { return localInheritedAttributes[occurId]; }

public Lazy[] getChildInheritedAttributes(int childId) { return childInheritedAttributes[childId]; }

/**
 * Rebuilds an undecorated copy: h and t are taken back from the decorated node, and the token and
 * location are reused directly because the token is never decorated.
 */
public Node evalUndecorate(DecoratedNode decl) {
return new PsgOrderCons(decl.childUndecoratedLazy(i_h), child_G_1, decl.childUndecoratedLazy(i_t), this.anno_silver_core_location);
}
public boolean hasForward() { return false; }

/**
 * Reaching this method means something called it despite `hasForward` returning false, so it
 * throws rather than returning a node.
 */
public Node evalForward(final DecoratedNode decl) {
throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:sgOrderCons erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(int index) {return localIsForward[index];};

public final boolean isLocalDecorable(final int index) { return localDecorable[index]; }
public final Lazy getLocal(final int index) { return localAttributes[index]; }
public final Lazy getLocalDecSite(final int index) { return localDecSites[index];}
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public final TypeRep getType() {
	  return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");

}

@Override
public final String getName() {
	return "silver:compiler:extension:scopegraphs:sgOrderCons";
}

public static final String[] childNames = new String[] {"h", "_G_1", "t"};

/**
 * The null entry marks the token child, which has no nonterminal type; this matches
 * `isChildDecorable(1)` returning false.
 */
public static final String[] childTypes = new String[] {"silver:compiler:extension:scopegraphs:SGOrderOne", null, "silver:compiler:extension:scopegraphs:SGOrder"};

/**
 * The local-attribute tables are sized from a count held in Init, so that count must be set before
 * this class is initialized.
 */
public static final int num_local_attrs = silver.compiler.extension.scopegraphs.Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderCons;
public static final String[] occurs_local = new String[num_local_attrs];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Three rows, one per child, but the static block below allocates only rows `i_h` and `i_t`; row 1
 * stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

static { 
	// Each row is as long as the number of inherited attributes on that child's nonterminal, so
	// the attribute indices from Init can be used directly as offsets.
	childInheritedAttributes[i_h] = new Lazy[NSGOrderOne.num_inh_attrs];
	childInheritedAttributes[i_t] = new Lazy[NSGOrder.num_inh_attrs];
 }
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Fills the rule slots in the tables allocated above; it must run after static initialization and
 * before any node of this production is decorated, or lookups find null rules.
 */
static void initProductionAttributeDefinitions() {
	// Head's `labsUsed` is simply the parent's `labsUsed`, passed through unchanged.
	childInheritedAttributes[i_h][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrderOne] =         new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 138, 2, 138, 28, 3764, 3790);
          }
        };
	// Tail's `gt` is h.lab consed onto (parent's `leftEqTo` appended to parent's `gt`). Example:
	// with h.lab="a", leftEqTo=["x"] and gt=["y"], the tail gets ["a","x","y"]. The append is
	// wrapped in a Thunk and runs only when the list's tail is demanded.
	childInheritedAttributes[i_t][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder] =         new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne), new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
            	return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_leftEqTo__ON__silver_compiler_extension_scopegraphs_SGOrder), context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder) }, null);
            }

          }));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 140, 2, 140, 41, 3794, 3833);
          }
        };
	// The tail always starts with an empty `leftEqTo`, whatever the parent received.
	childInheritedAttributes[i_t][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_leftEqTo__ON__silver_compiler_extension_scopegraphs_SGOrder] =         new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ConsCell.nil;
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 141, 2, 141, 18, 3836, 3852);
          }
        };
	// Tail's `labsUsed` puts the head's label in front of the parent's list. Example: parent ["p"]
	// with h.lab="a" gives ["a","p"].
	childInheritedAttributes[i_t][silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder] =         new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne), context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder));
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 142, 2, 142, 35, 3855, 3888);
          }
        };
	// `ords` is (map each element x of the parent's `gt` to the pair (h.lab, x)) appended to the
	// tail's own `ords`. Example: h.lab="a", gt=["b","c"], t.ords=R gives [("a","b"),("a","c")]
	// followed by R. Both the map and the tail's attribute are evaluated lazily.
	synthesizedAttributes[silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder] =         new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return ((NodeFactory)Util.<NodeFactory>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { (Object)(new Thunk(new Thunk.Evaluable<Object>() {

            public final Object eval() {
            	return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { (Object)(new NodeFactory<NPair>() {

                public final NPair invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNodes) {
                	// The lambda pairs the head's label, fetched lazily from the decorated child,
                	// with its single argument. The argument is read through `demandIndex` inside
                	// a Thunk, so it is not forced when the pair is built.
                	return new Ppair(false, context.childDecoratedSynthesizedLazy(i_h, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne), new Thunk(new Thunk.Evaluable<Object>() {

                                    public final Object eval() {
                                    	return Util.demandIndex(lambdaArgs, 0);
                                    }
          
                                  }));
                }

                @Override
                public final TypeRep getType() {
                  // Type of the lambda: it takes one String and returns a Pair of two Strings.
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")));
                }

                public String toString() { return "lambda at " + "silver:compiler:extension:scopegraphs:Order.sv:144:17"; }
              }), context.contextInheritedLazy(silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder) }, null);
            }

          })), context.childDecoratedSynthesizedLazy(i_t, silver.compiler.extension.scopegraphs.Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder) }, null);
          }
          public final NLocation getSourceLocation() {
            return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 144, 2, 144, 61, 3892, 3951);
          }
        };
}

}
