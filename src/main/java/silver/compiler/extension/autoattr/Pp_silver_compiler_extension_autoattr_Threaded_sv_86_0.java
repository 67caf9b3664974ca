/*
 * A leaf production of the OptDirectionMod nonterminal that takes no children and no annotations
 * and never forwards; its unparse attribute yields an empty string and its reversed attribute
 * yields false. Nodes come from the constructors, from Factory.invoke (origin taken from the
 * origin context), from Prodleton.reify (which validates an AST first) or from
 * Prodleton.constructDirect. All attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions must fill synthesizedAttributes before getSynthesized is
 * used; until then every slot reads back null.
 */
package silver.compiler.extension.autoattr;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.StringCatter;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 extends NOptDirectionMod {
	/**
	 * Primary constructor that the other three delegate to; a null origin means the node carries
	 * no origin info, and isUnique defaults to false.
	 */
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(final NOriginInfo origin, final boolean isUnique) { super(origin,isUnique); }
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(final NOriginInfo origin) { this(origin,false); }
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(final boolean isUnique) { this(null,isUnique); }
	public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0() { this(null); }
	/**
	 * The production has no annotations, so a null array returns this node unchanged and only an
	 * empty array is accepted. That case gives a fresh node with the same origin but isUnique
	 * reset to false, since the one-argument constructor passes false.
	 */
	public final Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 updateAnnos(final Object[] _annotationValues) {
		assert !isUnique;
		if (_annotationValues == null) {
			return this;
		}
		assert _annotationValues.length == 0;
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(origin);
	}
	/**
	 * Both name tables are empty, matching getNumberOfChildren returning 0.
	 */
	public static final String[] childNames = new String[0];
	public static final String[] childTypes = new String[0];
	/**
	 * Each child accessor below has only a default branch, so every index yields null or false
	 * rather than throwing.
	 */
	public String getNameOfChild(final int i) { switch(i) {
		default:
			return null;
	}}
	public boolean isChildDecorable(final int i) { switch(i) {
		default:
			return false;
	}}
	public Object getChild(final int i) { switch(i) {
		default:
			return null;
	}}
	public Object getChildLazy(final int i) { switch(i) {
		default:
			return null;
	}}
	public Lazy getChildDecSite(final int i) { switch(i) {
		default:
			return null;
	}}
	public final int getNumberOfChildren() {
		return 0;
	}
	/**
	 * Indexed by synthesized-attribute keys from Init and sized by the parent's attribute count.
	 * Only the two slots set in initProductionAttributeDefinitions are non-null; a key outside the
	 * range throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOptDirectionMod.num_syn_attrs];
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	/**
	 * The per-local tables below are all sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_86_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Zero-length outer array, so getChildInheritedAttributes throws for any key because there is
	 * no child to index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One slot per inherited attribute of OptDirectionMod, returned whole by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptDirectionMod.num_inh_attrs];
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * With no children, undecorating yields this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Because this returns false, evalForward is not meant to be reached; calling it throws an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 erroneously claimed to forward");
	}
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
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
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}
	public String getName() {
		return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0";
	}
	/**
	 * Builds origin info that points back to this node, plus the redex when one is given, with cc
	 * as the rules. For example, a null redex takes the PoriginOriginInfo branch. The copy keeps
	 * isUnique.
	 */
	public NOptDirectionMod duplicate(final common.Node redex, final common.ConsCell cc) {
		NOriginInfo origInfo;
		if (redex != null) {
			origInfo = new silver.core.PoriginAndRedexOriginInfo(this,redex,cc,true,cc,common.OriginsUtil.SET_AT_NEW_OIT);
		} else {
			origInfo = new silver.core.PoriginOriginInfo(this,true,cc,common.OriginsUtil.SET_AT_NEW_OIT);
		}
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(origInfo,isUnique);
	}
	/**
	 * Returns a copy that differs only in origin; this node itself is left unchanged.
	 */
	public NOptDirectionMod updateOriginInfo(final NOriginInfo oi) {
		return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(oi,isUnique);
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
	}
	/**
	 * Installs the production's two synthesized equations into the shared table, keyed by the Init
	 * constants for OptDirectionMod. Each Lazy also reports a fixed source location in Threaded.sv
	 * for error messages.
	 */
	static void initProductionAttributeDefinitions() {
		// unparse is always the empty string for this production.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return new StringCatter("");
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(87), Integer.valueOf(4), Integer.valueOf(87), Integer.valueOf(21), Integer.valueOf(3728), Integer.valueOf(3745));
			}
		};
		// reversed is always false for this production.
		synthesizedAttributes[Init.silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = new Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;

				return Boolean.valueOf(false);
			}
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/autoattr/Threaded.sv"), Integer.valueOf(88), Integer.valueOf(4), Integer.valueOf(88), Integer.valueOf(25), Integer.valueOf(3750), Integer.valueOf(3771));
			}
		};
	}
	/**
	 * Runtime type information used to rebuild or construct this production from ASTs or raw
	 * arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0> {
		public Prodleton() { super(); }
		/**
		 * Checks run in this order: the requested type must unify with OptDirectionMod, childASTs
		 * must be empty, and annotationNames must equal the empty list. Any mismatch throws
		 * SilverError; for example, one child AST gives "expected 0 child(ren), but got 1.". The
		 * result's origin records origAST and rules as coming from reification.
		 */
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 AST.");

			if (childASTs.length != 0)
				throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 expected 0 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[0];
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT));
		}
		/**
		 * Both arrays are ignored and the node is built with no origin info.
		 */
		public Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0 constructDirect(final Object[] _children, final Object[] _annotationValues) {
			int counter = 0;
			counter = 0;
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0();
		}
		public String getName() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0";
		}
		public common.RTTIManager.Nonterminalton<NOptDirectionMod> getNonterminalton() {
			return NOptDirectionMod.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:extension:autoattr:OptDirectionMod ::= )";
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Shared singleton, so every instance returns the same Prodleton.
	 */
	public common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0> getProdleton() {
		return prodleton;
	}
	public static final common.RTTIManager.Prodleton<Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0> prodleton = new Prodleton();
	/**
	 * Shared factory through which this production can be invoked as a zero-argument function.
	 */
	public static final NodeFactory<NOptDirectionMod> factory = new Factory();
	public static final class Factory extends NodeFactory<NOptDirectionMod> {
		public Factory() { super(); }
		/**
		 * Children and annotations are ignored. The origin comes from the caller's context, and
		 * the node is never unique.
		 */
		public final NOptDirectionMod invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_silver_compiler_extension_autoattr_Threaded_sv_86_0(originCtx.makeNewConstructionOrigin(true),false);
		}
		public final common.AppTypeRep getType() {
			// Describes a zero-argument function type whose result is OptDirectionMod.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:compiler:extension:autoattr:OptDirectionMod"));
		}
		public final String toString() {
			return "silver:compiler:extension:autoattr:p_silver_compiler_extension_autoattr_Threaded_sv_86_0";
		}
	}
}
