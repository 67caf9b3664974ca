/*
 * Represents an empty parenthesized argument list as a node with no children, whose unparse
 * attribute is the empty string. Attribute definitions live in static tables shared by every
 * instance. initProductionAttributeDefinitions fills those tables, and getSynthesized only reads
 * them, so the init must run first. Prodleton rebuilds the node from an AST after checking the
 * requested type, the child count and the annotations, while Factory builds it directly from an
 * argument array. The node never forwards.
 */
package silver.compiler.extension.abella_compilation.abella;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PemptyParenthesizedArgs extends NParenthesizedArgs {
	/**
	 * Empty because the production takes no children; Prodleton.getChildTypes hands out this same
	 * array.
	 */
	public static final String[] childTypes = new String[] {

	};
	/**
	 * Count of local attributes read from Init; it sizes occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars, so all four share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_emptyParenthesizedArgs;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance and indexed by the nonterminal's attribute numbers; slots stay null
	 * until a definition is stored, and this class stores only the unparse slot.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NParenthesizedArgs.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NParenthesizedArgs.num_syn_attrs];
	/**
	 * Zero rows because there is no child, so getChildInheritedAttributes throws an index error
	 * for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[PemptyParenthesizedArgs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PemptyParenthesizedArgs.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[PemptyParenthesizedArgs.num_local_attrs];

	/**
	 * The origin argument is ignored and no per-instance state is kept, so all instances behave
	 * alike.
	 */
	public  PemptyParenthesizedArgs(final NOriginInfo origin) {
		
	}
	public  PemptyParenthesizedArgs() {
		this(null);

	}

	@Override
	public final Object getChild(final int index) {

		// With no children every index falls to the default and yields null rather than throwing.
		switch (index) {
		
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {

		switch (index) {
		
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public final Lazy getSynthesized(final int index) {
		// Returns the shared definition for the index, or null if none was stored; unparse is
		// found only after initProductionAttributeDefinitions has run.
		return PemptyParenthesizedArgs.synthesizedAttributes[index];
	}

	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return PemptyParenthesizedArgs.localInheritedAttributes[key];
	}

	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PemptyParenthesizedArgs.childInheritedAttributes[key];
	}

	@Override
	public final boolean hasForward() {
		// Because this is false, evalForward should never be reached; it throws to flag any caller
		// that ignores this answer.
		return false;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs erroneously claimed to forward");
	}

	@Override
	public Lazy getForwardInheritedAttributes(int index) {
		return PemptyParenthesizedArgs.forwardInheritedAttributes[index];
	}

	@Override
	public final Lazy getLocal(int key) {
		return PemptyParenthesizedArgs.localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public final String getName() {
		return "silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs";
	}

	@Override
	public final TypeRep getType() {
		// Built fresh on each call and needs no unification, since there are no children whose
		// types could vary.
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs");
	}


	static void initProductionAttributeDefinitions() {
		PemptyParenthesizedArgs.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_ParenthesizedArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Empty text, so this argument list adds nothing when a parent joins unparse
				// strings.
				return new StringCatter("");
			}
		};
	}
	


	public static final RTTIManager.Prodleton<PemptyParenthesizedArgs> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PemptyParenthesizedArgs> {
		public  Prodleton() { }
	
		@Override
		public PemptyParenthesizedArgs reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only an assert, so with assertions disabled a length mismatch between names and ASTs
			// passes this line.
			assert annotationNames.length == annotationASTs.length;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs");
		
			// resultType must unify with ParenthesizedArgs; for example, asking for a Term here
			// fails with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs AST.");
		
			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs expected 0 child(ren), but got " + childASTs.length + ".");
		
			String[] expectedAnnotationNames = new String[] {  };
			// Any annotation name fails this check, since the expected list is empty; an empty
			// names array passes.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
			return new PemptyParenthesizedArgs();
		}

		@Override
		public PemptyParenthesizedArgs constructDirect(final Object[] children, final Object[] annos) {
			// Neither children nor annos is read, so either array may be empty.
			int counter = 0;
			
			counter = 0;
			return new PemptyParenthesizedArgs();
		}

	
		@Override
		public final String getName() {
			return "silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs";
		}

		@Override
		public final RTTIManager.Nonterminalton<NParenthesizedArgs> getNonterminalton() {
			return NParenthesizedArgs.nonterminalton;
		}

		
		@Override
		public String getTypeUnparse() {
			return  "top::ParenthesizedArgs ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			return PemptyParenthesizedArgs.occurs_inh;
		}
		@Override 
		public String[] getChildTypes() {
			return PemptyParenthesizedArgs.childTypes;
		}
		@Override 
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public final RTTIManager.Prodleton<PemptyParenthesizedArgs> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NParenthesizedArgs> factory = new Factory();

	public static final class Factory extends NodeFactory<NParenthesizedArgs> {
		public  Factory() { }

		@Override
		public final NParenthesizedArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx, children and annotations are all ignored; each call makes a new node.
			return new PemptyParenthesizedArgs();
		}
	
		@Override
		public final AppTypeRep getType() {
			// Describes a function of zero parameters returning ParenthesizedArgs, matching
			// getTypeUnparse.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:ParenthesizedArgs"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:abella:emptyParenthesizedArgs";
		}
	}
}
