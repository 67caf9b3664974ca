/*
 * Models the parser-action block context as a BlockContext production with one child, a production
 * flow graph, and a sourceGrammar annotation. Constructors store the child as given, possibly
 * still unevaluated, and getChild_g forces it on first use and caches the result. Attribute tables
 * are static, so every instance shares them. Until initProductionAttributeDefinitions fills the
 * synthesized slots, getSynthesized returns null for them. Prodleton rebuilds instances from
 * reflected ASTs or from raw arrays, and Factory builds them from invocation argument arrays.
 */
package silver.compiler.modification.copper;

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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.PbogusNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.origins.PuseBogusInfo;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PactionContext extends NBlockContext {
	/**
	 * Position of the single child in the child arrays; the flowGraph equation reads the child
	 * through this index.
	 */
	public static final int i_g = 0;
public static final String[] childNames = new String[]{
   "g"
};
public static final String[] childTypes = new String[]{
   "silver:compiler:definition:flow:driver:ProductionGraph"
};
/**
 * The count comes from the grammar's Init class and sizes every per-local array below, so indexes
 * passed to the local getters must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_actionContext;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[] synthesizedAttributes = 
       new Lazy[num_syn_attrs];
/**
 * The outer array has one row per child, indexed by i_g, and getChildInheritedAttributes reads it
 * without any bounds check.
 */
public static final Lazy[][] childInheritedAttributes = 
       new Lazy[1][];
public static final boolean[] localDecorable = 
       new boolean[num_local_attrs];
public static final Lazy[] localAttributes =
       new Lazy[num_local_attrs];
public static final Lazy[] localDecSites =
       new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes =
       new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes =
       new Lazy[num_inh_attrs];
public static final boolean[] localIsForward =
       new boolean[num_local_attrs];
/**
 * Holds one entry per child; -1 is the value given for the only child.
 */
public static final int[] childInhContextTypeVars =
       new int[]{-1};
public static final int[] localInhContextTypeVars = 
       new int[num_local_attrs];

/**
 * Holds either a thunk or an already evaluated ProductionGraph, and getChild_g replaces a thunk
 * with its value.
 */
private Object child_g;

	
	/**
	 * The other three constructors delegate here, defaulting origin to null and isUniqueInvocation
	 * to false; origin is not stored by this constructor.
	 */
	public PactionContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_g, final Object sourceGrammar) {
		super(isUniqueInvocation, sourceGrammar);

		this.child_g = c_g;
	}
	public PactionContext(final NOriginInfo origin, final Object c_g, final Object sourceGrammar) {
		this(origin, false, c_g, sourceGrammar);
	}
	public PactionContext(final boolean isUniqueInvocation, final Object c_g, final Object sourceGrammar) {
		this(null, isUniqueInvocation, c_g, sourceGrammar);
	}
	public PactionContext(final Object c_g, final Object sourceGrammar) {
		this(null, c_g, sourceGrammar);
	}
	
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip
	 * re-evaluation and getChildLazy then returns the evaluated graph.
	 */
	public final NProductionGraph getChild_g() {final Object lazyChild = child_g;final NProductionGraph demanded = (NProductionGraph)Util.demand(lazyChild);child_g = demanded;return (demanded);}


	/**
	 * Both branches return false, so the child is never decorated by this node, which matches
	 * getChildDecSite returning null for every index.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
			case 0:
				return false;
			default:
				return false;
		}
	}
	/**
	 * An index other than 0 yields null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case 0:
				return getChild_g();
			default:
				return null;
		}
	}
	/**
	 * Unlike getChild, this returns the stored object without forcing it, which may be a thunk if
	 * getChild_g has not run yet.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case 0:
				return child_g;
			default:
				return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * No bounds check is made, so an index of num_syn_attrs or more throws
	 * ArrayIndexOutOfBoundsException.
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

	/**
	 * The node carries no decoration of its own, so undecorating yields the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Because hasForward returns false, reaching this method means a caller ignored that flag, and
	 * it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:modification:copper:actionContext erroneously claimed to forward");
	}
	

	public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

	public boolean getLocalIsForward(final int i) {return localIsForward[i];}

	public boolean isLocalDecorable(final int i) {return localDecorable[i];}

	public Lazy getLocal(final int i) {return localAttributes[i];}

	public Lazy getLocalDecSite(final int i) {return localDecSites[i];}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr( final int index ) {
		return occurs_local[index];
	}


	public String getName() {
		return "silver:compiler:modification:copper:actionContext";
	}
	/**
	 * A fresh BaseTypeRep is built on every call, naming the nonterminal rather than the
	 * production.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
	}
	/**
	 * Fills eight synthesized-attribute slots of the shared table. Each Lazy computes its value
	 * when demanded and reports the grammar source span it came from.
	 */
	static void initProductionAttributeDefinitions() {
		// The block's fullName is the constant "__action__", so names derived from it inside an
		// action share that prefix.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:27:17 */
return new StringCatter("__action__");}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),27,17,27,29,806,818);}





};
		// The signature is a bogus named signature built with a new origin context whose source is
		// this node.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:28:18 */
return PbogusNamedSignature.invoke(new OriginContext(context.getNode(), null));}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),28,18,28,39,905,926);}





};
		// flowGraph hands back child g as is, without decorating it, located by i_g.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:29:18 */
return context.childAsIs(i_g);}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),29,18,29,19,946,947);}





};
		// lhsNtName is the constant "::nolhs", since an action block has no left-hand-side
		// nonterminal.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:30:18 */
return new StringCatter("::nolhs");}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),30,18,30,27,967,976);}





};
		// Application inside action blocks is not lazy.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lazyApplication__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:32:24 */
return false;}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),32,24,32,29,1079,1084);}





};
		// Parser actions are allowed in this context, marked by returning true.
		synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_permitActions__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:33:22 */
return true;}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),33,22,33,26,1108,1112);}





};


		// Local attribute declarations are also permitted here.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_permitLocalAttributes__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:35:30 */
return true;}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),35,30,35,34,1209,1213);}





};
		// Origins created in this context receive bogus origin info labelled
		// "PARSERACTION_CONTEXT", with the first constructor argument set to false.
		synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;
/* BlockContext.sv:37:29 */
return new PuseBogusInfo(false, new StringCatter("PARSERACTION_CONTEXT"));}public final NLocation getSourceLocation() {return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/BlockContext.sv"),37,29,37,65,1331,1367);}





};

	
	}

	/**
	 * A single shared descriptor used for runtime reflection on this production, also returned by
	 * getProdleton.
	 */
	public static final RTTIManager.Prodleton<PactionContext> prodleton = new PactionContext.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PactionContext> {

		@Override
		public PactionContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int sourceGrammarIndex = 0;

			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
			// For example, a resultType of ProductionGraph does not unify with BlockContext and
			// raises a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:actionContext AST.");

			// Exactly one child AST is required; zero or two both fail here.
			if(childASTs.length != 1)
				throw new SilverError("Production silver:compiler:modification:copper:actionContext expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:compiler:definition:env:sourceGrammar"};
			// Arrays.equals demands the same names in the same order, which guarantees that
			// annotationASTs[0] below is the sourceGrammar annotation.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:modification:copper:actionContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");


			Object g = null; 
			Object sourceGrammar;

			try {
				// A failure is wrapped with the production name, child name "g", child count 1 and
				// index 0 to trace which child failed.
				g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[0]);
				sourceGrammar = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:modification:copper:actionContext", "g", 1, 0, e);
			}

			try {
				// The annotation is reified as a String, and failures are wrapped with the
				// annotation name.
				sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:modification:copper:actionContext", "silver:compiler:definition:env:sourceGrammar", e);
			}

			// The two-argument constructor leaves origin null and isUniqueInvocation false.
			return new PactionContext(g, sourceGrammar);
		}

		/**
		 * Reads children and annotations by position; counter restarts at 0 for annotations, and
		 * short arrays throw ArrayIndexOutOfBoundsException because no lengths are checked.
		 */
		public PactionContext constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;


			// Children
			Object g = children[counter]; counter++;

			// Annotations
			counter = 0;
			final Object sourceGrammar = annos[counter]; counter++;

			return new PactionContext(g, sourceGrammar);
		}

		public String getName() { return "silver:compiler:modification:copper:actionContext"; }

	
		public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() {
			return NBlockContext.nonterminalton;
		}

		/**
		 * Gives the production signature as text: one ProductionGraph child, a sourceGrammar
		 * String annotation, and a BlockContext result.
		 */
		public String getTypeUnparse() { return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)"; }

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }

	
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }
	
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PactionContext> getProdleton() { return prodleton; }

	/**
	 * Shared factory used when the production is invoked as a function value.
	 */
	public static final NodeFactory<NBlockContext> factory = new Factory();

	public static final class Factory extends NodeFactory<NBlockContext> {
		/**
		 * originCtx is not passed on, and isUniqueInvocation is always false; children[0] and
		 * annotations[0] are taken positionally.
		 */
		public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PactionContext(false, children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Nested applications build the curried function type: one positional argument, the
			// named sourceGrammar annotation, then ProductionGraph, String and the BlockContext
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
		}
		public final String toString() { return "silver:compiler:modification:copper:actionContext"; }
	}
}
