/*
 * Represents the empty list of type-class contexts as a tree node with no children, no local
 * equations and no forward. Both attribute equations it defines, contexts and freeVariables, yield
 * the empty cons list. These equations live in static Lazy arrays that all instances share, so
 * initProductionAttributeDefinitions must have filled them before any node is asked for those
 * attributes. Nodes are built in three ways: the constructors, which take an origin and a
 * uniqueness flag; Prodleton.reify, which rebuilds a node from an AST after checking its type,
 * children and annotations; and Factory.invoke, which takes its origin from the caller's
 * OriginContext.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class PnilContext extends NContexts {
	/** Child names, in order */
	public static final String[] childNames = { /* empty */ };
	/** Child types, in order */
	public static final String[] childTypes = { /* empty */ };
	
	/* Space for local attributes */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_nilContext;
	/** Local attribute names, by offset */
	public static final String[] occurs_local = new String[num_local_attrs];
	/** Space for storing synthesized attributes */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/** Attribute definitions for inherited attributes on children */
	public static final Lazy[/*child index*/][/*inh index*/] childInheritedAttributes = new Lazy[childTypes.length][];
	/**
	 * Local-attribute tables hold one slot per local and are indexed by the key the getLocal
	 * family receives; a key outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
	 */
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	// Forward inherited attributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	// localIsForward is always all false in this production.
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * childInheritedAttributes has length zero because childTypes is empty, so this array is empty
	 * too; the local counterpart below has one entry per local attribute.
	 */
	public static final int[] childInhContextTypeVars = new int[childInheritedAttributes.length];
	public static final int[] localInhContextTypeVars = new int[localInheritedAttributes.length];
	
	// Constructor
	public PnilContext(final NOriginInfo __origin, boolean unique) {
		// The three shorter constructors below all end here, defaulting the origin to null and the
		// uniqueness flag to false.
		super(__origin, unique);
		
	}
	
	public PnilContext(final NOriginInfo __origin) {
		this(__origin, false);
	}
	
	public PnilContext(final boolean unique) {
		this((NOriginInfo)null, unique);
	}

	public PnilContext() {
		this((NOriginInfo)null);
	}
	
	// Production attribute default equations
	@Override public final boolean isChildDecorable(int c) {
		// With no children, every index reaches the default branch, so an out-of-range child index
		// yields false or null here rather than an exception.
		switch(c) {
		
		default: return false;
		}
	}
	
	@Override public final Object getChild(int c) {
		switch(c) {
		
		default: return null;
		}
	}
	
	@Override public final Object getChildLazy(int c) {
		switch(c) {
		
		default: return null;
		}
	}
	
	@Override public final Lazy getChildDecSite(int c) {
		switch(c) {
		
		default: return null;
		}
	}
	
	@Override public final int getNumberOfChildren() {
		return childTypes.length;
	}
	
	/**
	 * Reads from the static table shared by every instance; a slot stays null if
	 * initProductionAttributeDefinitions has not run or this production gives that attribute no
	 * equation.
	 */
	@Override public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override public final Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	
	@Override public final Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override public final Node evalUndecorate(final DecoratedNode context) {
		// With no children there is nothing to strip, so the node serves as its own undecorated
		// form.
		return (NContexts)this;
	}
	@Override public final boolean hasForward() {
		return false;
	}
	@Override public final Node evalForward(final DecoratedNode context) {
		// Reachable only if a caller ignores hasForward, which always returns false here.
		throw new SilverInternalError("Production silver:compiler:definition:env:nilContext erroneously claimed to forward");
	}
	@Override public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override public final boolean getLocalIsForward(int key) { return localIsForward[key]; }
	
	@Override public final boolean isLocalDecorable(int key) { return localDecorable[key]; }
	@Override public final Lazy getLocal(int key){ return localAttributes[key]; }
	@Override public final Lazy getLocalDecSite(int key){ return localDecSites[key]; }
	@Override public final int getNumberOfLocalAttrs() {return num_local_attrs;}
	@Override public final String getNameOfLocalAttr(int key) {return occurs_local[key];}
	
	@Override
	public final String getName() {
		return "silver:compiler:definition:env:nilContext";
	}
	
	/**
	 * The copy keeps this node's uniqueness flag and records this node as its origin; when a
	 * forwarding node is given, it and the forward's inherited attributes are recorded as the
	 * redex as well.
	 */
	@Override public final NContexts duplicate(Node forwardNode, ConsCell forwardInhs) {
		NOriginInfo originInfo;
		if(forwardNode != null) {
			originInfo = new PoriginAndRedexOriginInfo((Node)this, forwardNode, (ConsCell)forwardInhs, true,  forwardInhs, OriginsUtil.SET_AT_NEW_OIT );
		} else {
			originInfo = new PoriginOriginInfo((Node)this, true,  forwardInhs, OriginsUtil.SET_AT_NEW_OIT );
		}
		return new PnilContext(originInfo, isUnique);
	}
	/**
	 * Returns a new node carrying the given origin and the same uniqueness flag, leaving this one
	 * untouched; with no children there is nothing else to copy.
	 */
	@Override public final NContexts updateOriginInfo(NOriginInfo originInfo) {
		return new PnilContext(originInfo, isUnique);
	}
	@Override public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Contexts"); }
	

	
	/**
	 * Fills the shared synthesized-attribute table once for all instances, so it must run before
	 * any decorated nilContext is asked for contexts or freeVariables.
	 */
	static void initProductionAttributeDefinitions() {
		
		// An empty context list contributes no constraints, so contexts is the empty cons list.
		synthesizedAttributes[Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			// Reports where in the grammar source this equation is defined, for use in runtime
			// diagnostics.
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Context.sv"),
									Integer.valueOf(24), Integer.valueOf(17), Integer.valueOf(24),
									Integer.valueOf(19),
									Integer.valueOf(917), Integer.valueOf(919));
			}
		};
		// An empty context list mentions no type variables, so freeVariables is also empty.
		synthesizedAttributes[Init.silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_Contexts] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
			@Override public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/Context.sv"),
									Integer.valueOf(25), Integer.valueOf(22), Integer.valueOf(25),
									Integer.valueOf(24),
									Integer.valueOf(943), Integer.valueOf(945));
			}
		};
	}
	
	/** Production RTTI object. */
	public static final RTTIManager.Prodleton<PnilContext> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnilContext> {
		public PnilContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert only runs when Java assertions are enabled; the checks after it always
			// run.
			assert(annotationNames.length == annotationASTs.length);
			// Check it's constructing a node of a subtype first
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Contexts");
			// Unification must succeed between the requested type and Contexts; asking for any
			// incompatible type makes reify fail with an error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:nilContext AST.");
			}
			// Any child AST at all is rejected, because this production takes zero children.
			if (childASTs.length != 0) { throw new SilverError("Production silver:compiler:definition:env:nilContext expected " + 0 +" child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = { /* empty */ };
			// Only an empty annotationNames array passes, since the expected list is empty; for
			// example a single annotation name makes reify throw.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:env:nilContext expected " + Util.namesToString(expectedAnnotationNames, "no")
					+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			
			// The rebuilt node records the source AST and the rewrite rules as its origin, marked
			// as coming from reification, and is never unique.
			return new PnilContext(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), false);
		}
		
		public PnilContext constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			// Both arguments are ignored, since the production has no children or annotations; the
			// node gets a null origin.
			return new PnilContext();
		}
		
		public String getName() {
			return "silver:compiler:definition:env:nilContext";
		}
		
		public RTTIManager.Nonterminalton<NContexts> getNonterminalton() {
			return NContexts.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:Contexts ::= )";
		}
		
		public int getChildCount() {
			return 0;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildNames() {
			return childNames;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	@Override public final RTTIManager.Prodleton<PnilContext> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NContexts> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NContexts> {
		public final NContexts invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are ignored; only originCtx is used, to make a fresh
			// construction origin for the new node.
			return new PnilContext(originCtx.makeNewConstructionOrigin(true), false);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(
			new FunctionTypeRep(0, new String[0]),
			new BaseTypeRep("silver:compiler:definition:env:Contexts")
		); }
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:nilContext";
		}
	}
	
}
