/*
 * Represents a BindingVars_c node made of an Id_t token followed by a nested BindingVars_c, the
 * recursive form of a binding-variable list. Fields i and rest hold values that may still be
 * deferred; getChild_i and getChild_rest force them and store the forced values back. The single
 * ast rule puts the token's lexeme in front of the ast of the decorated rest child. A chain of
 * these nodes therefore lists the lexemes in the order the nodes are nested. Nodes come from the
 * constructors, Factory.invoke, or Prodleton's reify and constructDirect.
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;

public final class Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 extends NBindingVars_c {
	/**
	 * Child indices: these address the same slots in getChild, getChildLazy,
	 * childInheritedAttributes and the ast rule.
	 */
	public static final int i_i = 0;
	public static final int i_rest = 1;
	/**
	 * Entries follow the child indices: null for the token child and the full nonterminal name for
	 * rest.
	 */
	public static final String[] childTypes = 
		{null, "silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"};
	public static final int num_local_attrs = silver.compiler.extension.abella_compilation.parsing_thms.Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes
		= new Lazy[2][];
	static {
		// Only the nonterminal child rest gets a row, sized for every inherited attribute. The
		// token child's row stays null.
		childInheritedAttributes[i_rest] = new Lazy[num_inh_attrs];
	}
	/**
	 * Static tables shared by every instance; the ast slot stays null until
	 * initProductionAttributeDefinitions has run.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each field holds either a deferred value or the forced child, once its getter has run.
	 */
	private Object i;
	private Object rest;
	
	/**
	 * The origin argument is not stored; only the two children are kept.
	 */
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0(final NOriginInfo origin, final Object i, final Object rest) {
		this.i = i;
		this.rest = rest;
	}
	
	public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0(final Object i, final Object rest) {
		this(null, i, rest);
	}
	

	/**
	 * Forces the token child once and caches it in i. The cast throws ClassCastException if the
	 * value is not a TId_t.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.TId_t getChild_i() {
		final silver.compiler.extension.abella_compilation.parsing_thms.TId_t result = (silver.compiler.extension.abella_compilation.parsing_thms.TId_t) Util.demand(i);
		i = result;
		return result;
	}
	/**
	 * Same pattern for rest: Util.demand forces it, and the NBindingVars_c result replaces the
	 * field so later calls do not force it again.
	 */
	public final silver.compiler.extension.abella_compilation.parsing_thms.NBindingVars_c getChild_rest() {
		final silver.compiler.extension.abella_compilation.parsing_thms.NBindingVars_c result = (silver.compiler.extension.abella_compilation.parsing_thms.NBindingVars_c) Util.demand(rest);
		rest = result;
		return result;
	}
	/**
	 * Any index outside 0 and 1 gives null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_i: return this.getChild_i();
			case i_rest: return this.getChild_rest();
		}
		return null;
	}
	/**
	 * Returns the fields as stored, without forcing them.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_i: return i;
			case i_rest: return rest;
		}
		return null;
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
	/**
	 * Because this returns false, evalForward should not be reached; if it is, it fails with an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 erroneously claimed to forward");
	}
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0"; }
	/**
	 * Forces both children and checks i against Id_t first, then rest against BindingVars_c, so a
	 * bad i is reported before rest is examined. Each failure is wrapped in a TraceException that
	 * names its child.
	 */
	public final TypeRep getType() {
		TypeRep resultType;
		
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), Reflection.getType(this.getChild_i())))
				throw new common.exceptions.SilverInternalError("Unification failed.");} catch(final common.exceptions.SilverException e) {
			throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0'", e);}
		try {
			if (!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), Reflection.getType(this.getChild_rest())))
				throw new common.exceptions.SilverInternalError("Unification failed.");} catch(final common.exceptions.SilverException e) {
			throw new TraceException("While constructing type of child 'rest' of production 'silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0'", e);}
		resultType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
		return resultType;
	}
	
	static void initProductionAttributeDefinitions() {
		// Defines ast as the token's lexeme consed onto rest's ast. The token is read without
		// decoration, while rest is decorated and asked for the same ast attribute through
		// childDecoratedSynthesizedLazy. For example, with i's lexeme a and rest a single-token
		// node with lexeme b, the result is [a, b].
		synthesizedAttributes[silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pcons.invoke(new OriginContext(context.undecorate(), null), ((silver.compiler.extension.abella_compilation.parsing_thms.TId_t) context.childAsIs(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.i_i)).lexeme, context.childDecoratedSynthesizedLazy(Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.i_rest, silver.compiler.extension.abella_compilation.parsing_thms.Init.silver_compiler_extension_abella_compilation_parsing_thms_ast__ON__silver_compiler_extension_abella_compilation_parsing_thms_BindingVars_c));
			}
		};
	}
	
	public static final RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0> {
		public  Prodleton() { super(); }
		/**
		 * Checks run in a fixed order: resultType must unify with BindingVars_c, there must be
		 * exactly 2 child ASTs, and there must be no annotations. Only then are the children
		 * reified, i before rest.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
			final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 AST.");
			
			if(childASTs.length != 2)
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 expected 2 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			final Object i;
			Object rest;
			try {
				// Each child is reified inside its own try block. A failure is then reported with
				// that child's name and position (i at 0, rest at 1) out of 2.
				i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t"), childASTs[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.i_i]);
				rest = null;} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0", "i", 2, 0, e);}
			try {
				rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"), childASTs[Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0.i_rest]);} catch(final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0", "rest", 2, 1, e);}
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0((Object) i, (Object) rest);
		}
		
		/**
		 * Takes i and rest by position with no type checks; annos is not read, since the
		 * production has no annotations.
		 */
		public Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			final Object i = children[counter];
			counter += 1;
			final Object rest = children[counter];
			counter += 1;
			counter = 0;
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0((Object) i, (Object) rest);
		}
		
		public String getName() { return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0"; }
		public RTTIManager.Nonterminalton<NBindingVars_c> getNonterminalton() { return NBindingVars_c.nonterminalton; }
		public String getTypeUnparse() {return " => top::BindingVars_c ::= i::Id_t rest::BindingVars_c ";}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NBindingVars_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NBindingVars_c> {
		public Factory() {}
		/**
		 * children[0] becomes i and children[1] becomes rest; originCtx and annotations are not
		 * passed on.
		 */
		public final NBindingVars_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0(children[0], children[1]);
		}
		/**
		 * Curried two-argument function type: FunctionTypeRep(2) applied to Id_t, then to
		 * BindingVars_c for rest, with BindingVars_c as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:Id_t")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c")), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:BindingVars_c"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:p_silver_compiler_extension_abella_compilation_parsing_thms_Abella_sv_255_0";
		}
	}
}
