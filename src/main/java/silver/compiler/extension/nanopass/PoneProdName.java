/*
 * Represents a production-name list that holds exactly one QName child. The child is stored lazily
 * and forced on first access. Its unparse is the child's own unparse, and the node forwards to a
 * cons node built from the same decorated child, a comma terminal and an empty list. The static
 * attribute tables are shared by every instance, and the instance getters only index into them by
 * codes. Prodleton rebuilds the node from a reflected AST or from a child array, and Factory
 * builds it from a children array passed at run time.
 */
package silver.compiler.extension.nanopass;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.TComma_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PoneProdName extends NProdNames {

	/**
	 * Index of child n; it matches case 0 in every child switch below.
	 */
	public static final int i_n = 0;
	public static final String[] childNames = new String[] { "n" };
	public static final String[] childTypes = new String[] { "silver:compiler:definition:core:QName" };
	/**
	 * Sizes all the per-local tables below, so an index from the getters must stay below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_nanopass_oneProdName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, and there is only one child; the static block gives row 0 one slot per
	 * inherited attribute of QName.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		childInheritedAttributes[0] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Holds either an unevaluated thunk or the NQName it produced; getChild_n swaps the first for
	 * the second.
	 */
	private Object child_n;

	public PoneProdName(final NOriginInfo _origin, final boolean _isUniqueDecorable, final Object _ch_n) {
		super(_isUniqueDecorable);
		this.child_n = _ch_n;
	}

	public PoneProdName(final NOriginInfo _origin, final Object _ch_n) {
		this(_origin, false, _ch_n);
	}

	public PoneProdName(final boolean _isUniqueDecorable, final Object _ch_n) {
		this(null, _isUniqueDecorable, _ch_n);
	}

	public PoneProdName(final Object _ch_n) {
		this(null, _ch_n);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls, and
	 * getChildLazy, see the evaluated node instead of re-running the thunk.
	 */
	public final NQName getChild_n() {
		final NQName tmp = (NQName) Util.demand(child_n);
		child_n = tmp;
		return tmp;
	}

	/**
	 * A null array means there is nothing to change, so the same node is returned; otherwise only
	 * an empty array fits, because this production has no annotations. The copy shares child_n in
	 * whatever state it is in.
	 */
	public final PoneProdName updateAnnos(final Object[] annotationValues) {
		assert (!isUnique);
		if (annotationValues == null) {
			return this;
		}
		assert (annotationValues.length == 0);
		return new PoneProdName(child_n);
	}

	public String getNameOfChild(final int n) {
		switch (n) {
		case 0:return "n";
		default: return null;
		}
	}

	public boolean isChildDecorable(final int c_index) {
		switch (c_index) {
		case 0:return true;
		default: return false;
		}
	}

	public Object getChild(final int c_index) {
		switch (c_index) {
		case 0:return getChild_n();
		default: return null;
		}
	}

	public Object getChildLazy(final int c_index) {
		switch (c_index) {
		case 0:return child_n;
		default: return null;
		}
	}

	/**
	 * The forward decorates child 0 itself, so the decoration site for this child is looked up on
	 * the forwarded node rather than built here.
	 */
	public Lazy getChildDecSite(final int c_index) {
		switch (c_index) {
		case 0:return new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((DecoratedNode) (context.forward())).childDecorated(0);
			}
		};
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int prodCode) {
		return localInheritedAttributes[prodCode];
	}

	public Lazy[] getChildInheritedAttributes(final int childCode) {
		return childInheritedAttributes[childCode];
	}

	/**
	 * Uses the lazy undecorated child, so undecorating does not force child n.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PoneProdName(context.childUndecoratedLazy(0));
	}

	public boolean hasForward() {
		return true;
	}

	// Forwards to consProdName(n, ',', nilProdName()).
	public Node evalForward(final DecoratedNode context) {
		// Every component but the nil tail is a thunk, so building the forward evaluates neither
		// the child nor the comma location until the cons node asks for them.
		return new PconsProdName(
			true,
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Passes the already decorated child n into the wrapper instead of the bare
					// node, so the forward reuses this node's decoration of n.
					return new NQName.DecorationSiteWrapper((new OriginContext(
						context.getNode(),
						null
					)).makeNewConstructionOrigin(true), context.childDecorated(0));
				}
			}),
			new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The comma gets the location parsed from the ambient origin when fromMaybe
					// finds one, and falls back to bogusLoc otherwise.
					return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(
						new OriginContext(context.getNode(), null),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
									new PambientOrigin((new OriginContext(
										context.getNode(),
										null
									)).makeNewConstructionOrigin(true), false));
							}
						})
					)));
				}
			}),
			new PnilProdName(false)
		);
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int localCode) {
		return localIsForward[localCode];
	}

	public boolean isLocalDecorable(final int localCode) {
		return localDecorable[localCode];
	}

	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(final int localCode) {
		return localDecSites[localCode];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "silver:compiler:extension:nanopass:oneProdName";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
	}

	static void initProductionAttributeDefinitions() {
		// Sets the unparse slot of the shared table; until this method runs, getSynthesized
		// returns null for that index.
		synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_nanopass_ProdNames] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				/* LHS.n.unparse */
				return ((DecoratedNode) (context.childDecorated(0))).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName);
			}

			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/extension/nanopass/Include.sv"), Integer.valueOf(156), Integer.valueOf(2), Integer.valueOf(156), Integer.valueOf(26), Integer.valueOf(5270), Integer.valueOf(5294));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PoneProdName> {

		/**
		 * Checks run in order: the result type, then the child count, then the annotation names,
		 * and only after that is the child reified. A failure while reifying the child is wrapped
		 * with the production name, the child name "n", the child count 1 and the index 0.
		 */
		public PoneProdName reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:nanopass:oneProdName AST.");
			}
			// For example, an AST with two children fails here with "expected 1 child(ren), but
			// got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:nanopass:oneProdName expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// Arrays.equals against an empty array accepts only a zero-length name list.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:nanopass:oneProdName expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object ch_n = null;
			try {
				ch_n = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:nanopass:oneProdName", "n", 1, 0, e);
			}
			return new PoneProdName(ch_n);
		}

		/**
		 * Takes child 0 from childCWAs as given, whether lazy or not; annoAr is not read, since
		 * there are no annotations.
		 */
		public PoneProdName constructDirect(final Object[] childCWAs, final Object[] annoAr) {
			int count = 0;
			final Object ch_n = childCWAs[count];
			count++;
			count = 0;
			return new PoneProdName(ch_n);
		}

		public String getName() {
			return "silver:compiler:extension:nanopass:oneProdName";
		}

		/**
		 * Links the production to the runtime record of its ProdNames nonterminal.
		 */
		public RTTIManager.Nonterminalton<NProdNames> getNonterminalton() {
			return NProdNames.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:extension:nanopass:ProdNames ::= silver:compiler:definition:core:QName)";
		}

		public int getChildCount() {
			return 1;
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

	public RTTIManager.Prodleton<PoneProdName> getProdleton() {
		return prodleton;
	}
	public static final RTTIManager.Prodleton<PoneProdName> prodleton = new Prodleton();

	public static final NodeFactory<NProdNames> factory = new Factory();

	public static final class Factory extends NodeFactory<NProdNames> {
		/**
		 * Builds a node that is not unique-decorable from children[0]; the context and annotations
		 * are not read.
		 */
		public final NProdNames invoke(final OriginContext _ctx, final Object[] children, final Object[] annotations) {
			return new PoneProdName(
				false,
				children[0]
			);
		}

		public final AppTypeRep getType() {
			// Encodes the constructor type QName to ProdNames, with one positional argument and no
			// named ones.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:extension:nanopass:ProdNames"));
		}

		public final String toString() {
			return "silver:compiler:extension:nanopass:oneProdName";
		}

	}
}
