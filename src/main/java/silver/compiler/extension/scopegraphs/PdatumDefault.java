/*
 * Defines the childless, annotation-free production that builds a default Datum value. Since it
 * has no children, locals or forward, every child accessor returns null or false, undecoration
 * yields the node itself, and forwarding is reported as absent. The attribute tables are static
 * arrays sized from counts kept in Init and NDatum, and initProductionAttributeDefinitions adds no
 * entries to them. The Prodleton rebuilds the node from an AST or from raw children after checking
 * its shape. The factory always hands out the shared singleton.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * top::Datum ::=
 * {Translated from silver:compiler:extension:scopegraphs}
 */
public final class PdatumDefault extends NDatum {

	/**
	 * Empty, because the production takes no children; getChildNames and getChildTypes return
	 * these arrays.
	 */
	public static final String[] childNames = {  };

	
	public static final String[] childTypes = {  };

	
	/**
	 * The number of local attributes comes from Init, and every per-local table below is sized
	 * from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_datumDefault;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute key across all Datum productions; getSynthesized returns
	 * null for any key that has no definition here.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static final Lazy[] synthesizedAttributes = new Lazy[NDatum.num_syn_attrs];
	/**
	 * Has zero rows, so getChildInheritedAttributes throws an index error for any key.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@SuppressWarnings({ "unchecked", "rawtypes" }) public static final Lazy[] forwardInheritedAttributes = new Lazy[NDatum.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted for uniformity but is not stored.
	 */
	public PdatumDefault(final NOriginInfo __origin,final boolean isUniqueInvocation) { super(isUniqueInvocation);  }
	public PdatumDefault(final NOriginInfo __origin) { this(__origin, false);  }
	public PdatumDefault(final boolean isUniqueInvocation) { this(null, isUniqueInvocation);  }
	public PdatumDefault() { this(null);  }

	// Shared instance: with no children and no annotations, all instances are alike.
	public static final PdatumDefault singleton = new PdatumDefault();


	@Override
	public final PdatumDefault updateAnnos(final Object[] anns) {
		// Only called on non-unique nodes.
		assert !isUnique;

		
		
			// A null annotation array means nothing changes, so the same node is reused.
			if (anns == null) {
		        return this;
		    } else {
				// A non-null array must be empty because this production has no annotations; a
				// fresh node is returned.
				assert anns.length == 0;
		        return new PdatumDefault();
		    }
		

	}


	@Override
	public String getNameOfChild(final int index) {
		switch(index) {
		
		default:	return null;
		}
	}
	@Override
	public boolean isChildDecorable(final int index) {
		switch(index) {
		
		default:
			return false;
		}
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 0;
	}
	
	public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * With no children, the undecorated form is this node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:datumDefault erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public boolean isLocalDecorable(final int key) { return localDecorable[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	static void initProductionAttributeDefinitions() { }

	@Override
	public String getName() { return "silver:compiler:extension:scopegraphs:datumDefault"; }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum"); }	

	public static final RTTIManager.Prodleton<PdatumDefault> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PdatumDefault> {
		@Override
		public PdatumDefault reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Validates the requested type, child count and annotation names in that order before
			// building the node.
			assert (annotationNames.length == annotationASTs.length);

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum");
			// Unification fails when the caller expects a type other than Datum, for example
			// reifying this AST where a Scope is required.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError(
					"reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production silver:compiler:extension:scopegraphs:datumDefault AST."
				);
			}

			
				
				if (childASTs.length != 0) {
					throw new SilverError("Production silver:compiler:extension:scopegraphs:datumDefault expected 0 child(ren), but got " + childASTs.length + ".");
				}
				
				final String[] expectedAnnotationNames = new String[]{  };
				// Since the expected list is empty, any annotation name at all makes the
				// comparison fail.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production silver:compiler:extension:scopegraphs:datumDefault expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

return new PdatumDefault();

			
		}

		
		@Override
		public PdatumDefault constructDirect(final Object[] children, final Object[] annos) {
			// The children and annotation arrays are not read, because a node without children
			// needs nothing from them.
			int counter = 0;
			
			
			counter = 0;

return new PdatumDefault();

			
		}
		
		public String getName() { return "silver:compiler:extension:scopegraphs:datumDefault"; }
		public RTTIManager.Nonterminalton<NDatum> getNonterminalton() { return NDatum.nonterminalton; }
		public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:Datum ::= )"; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return PdatumDefault.occurs_inh; }
		public String[] getChildNames() { return PdatumDefault.childNames; }
		public String[] getChildTypes() { return PdatumDefault.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return PdatumDefault.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PdatumDefault> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NDatum> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDatum> {
		@Override
		public final NDatum invoke(final OriginContext originCtx, final Object[] params, final Object[] annotations) {
			// The shared instance is returned and both argument arrays are ignored, so each call
			// yields the same object.
			return PdatumDefault.singleton;
		}

		@Override
		public final AppTypeRep getType() {
			
			
			// Zero parameters, so the type is a nullary function returning Datum.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:extension:scopegraphs:Datum"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:scopegraphs:datumDefault";
		}
	}
	
	
}
