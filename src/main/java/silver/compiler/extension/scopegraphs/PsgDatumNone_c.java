/*
 * Defines the childless SGDatum production, whose one attribute equation sets datumExpr to an
 * expression that applies the lowercase name datumDefault to an empty argument list. Nodes come
 * from the constructors, from the shared singleton through the factory, from reify after it checks
 * the type, child count and annotations, or from constructDirect. Attribute equations live in
 * static arrays shared by all instances. initProductionAttributeDefinitions fills them, and the
 * instance accessors only index them. With no children, every child lookup switches straight to
 * its default branch.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.PapplicationEmpty;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Ploc;

public final class PsgDatumNone_c extends NSGDatum {
	public static final String[] childNames = new String[] {};
	public static final String[] childTypes = new String[] {};
	/**
	 * The count comes from Init and sizes every local-attribute table below, so all of them share
	 * one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgDatumNone_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the attribute numbers in Init; each slot stays null until
	 * initProductionAttributeDefinitions stores an equation in it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Empty because the production has no children, so getChildInheritedAttributes fails with an
	 * index error for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[][] {
	};
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The other three constructors delegate here, passing a null origin and/or false for
	 * isUniqueInvocation when those are not given.
	 */
	public PsgDatumNone_c(final NOriginInfo origin, final boolean isUniqueInvocation) {
		
		super(isUniqueInvocation);
	}

	public PsgDatumNone_c(final NOriginInfo origin) {
		this(origin, false);
	}
	public PsgDatumNone_c(final boolean  isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PsgDatumNone_c() {
		this(null);
	}

	/**
	 * One instance serves every use, since the node holds no children or annotations;
	 * Factory.invoke always returns this object.
	 */
	public static final PsgDatumNone_c singleton = new PsgDatumNone_c();

	@Override
	public final PsgDatumNone_c updateAnnos(final Object[] annos) {
		assert !isUnique;
		if (annos == null) return this;
		assert annos.length == 0;
		return new PsgDatumNone_c();
	}

	@Override
	public String getNameOfChild(final int index) {
		// Only a default branch exists, so every index yields null; the same holds for the three
		// child lookups below.
		switch(index) {
			default:
				return null;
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
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	

	@Override
	public Lazy getSynthesized(final int index) {
	// Returns null for any attribute with no equation on this production.
	return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// With no decorated children to strip, the undecorated form is this node itself.
		return this;
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public boolean isLocalDecorable(final int key) {
		return localDecorable[key];
	}

	@Override
	public Lazy getLocal(final int key) {
	return localAttributes[key];
	}


	@Override
	public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:extension:scopegraphs:sgDatumNone_c";
	}

	@Override
	public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum");
	}

	/**
	 * Must run before datumExpr is demanded on any node of this production, or getSynthesized
	 * returns an empty slot.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_datumExpr__ON__silver_compiler_extension_scopegraphs_SGDatum] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds PapplicationEmpty(PbaseExpr(PqNameId(PnameIdLower(datumDefault))), "(",
				// ")"), and gives each constructor a new construction origin pointing at the
				// current node. Each token sits in a Thunk, so its location is worked out only
				// when demanded. PfromMaybe takes the parsed location of the ambient origin when
				// one exists and otherwise falls back to the fixed Ploc given as its first
				// argument.
				return new PapplicationEmpty(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PbaseExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PqNameId(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new PnameIdLower(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval() { return new TIdLower_t(new StringCatter("datumDefault"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("Concrete.sv"), 120, 31, 120, 43, 3841, 3853), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)); } }))));
						} })))), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval() { return new TLParen_t(new StringCatter("("), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("Concrete.sv"), 120, 43, 120, 44, 3853, 3854), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)); } }))));
						} }), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval() { return new TRParen_t(new StringCatter(")"), (NLocation)Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),null), new Ploc(false, new StringCatter("Concrete.sv"), 120, 44, 120, 45, 3854, 3855), new Thunk(new Thunk.Evaluable<Object>(){ @Override public final Object eval() { return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(),null), new PambientOrigin(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true), false)); } }))));
						} }));
			}

			// Reports where this equation is written in the Concrete.sv grammar file.
			public final NLocation getSourceLocation() {
				return (Ploc)new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Concrete.sv"), 120, 2, 120, 48, 3812, 3858);
			}
		};
	}

	public static final RTTIManager.Prodleton<PsgDatumNone_c> prodleton = new Prodleton();
	/**
	 * Runtime type description used for reflection, meaning reification from an AST and direct
	 * construction.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PsgDatumNone_c> {

		@Override
		public PsgDatumNone_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:scopegraphs:sgDatumNone_c AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production " + getName() + " expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PsgDatumNone_c();
		}


		/**
		 * Ignores both arrays and builds a new node, since there are no children or annotations to
		 * read.
		 */
		public final PsgDatumNone_c constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PsgDatumNone_c();
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:scopegraphs:sgDatumNone_c";
		}

		@Override
		public RTTIManager.Nonterminalton<NSGDatum> getNonterminalton() {
			return silver.compiler.extension.scopegraphs.NSGDatum.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The empty right-hand side reflects a production with no arguments.
			return "(silver:compiler:extension:scopegraphs:SGDatum ::= )";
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
			return occurs_inh;
		}

		@Override
		public String[] getChildNames() {
			return childNames;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PsgDatumNone_c> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NSGDatum> factory = new Factory();
	/**
	 * Builds nodes when the production is applied as a function value.
	 */
	public static final class Factory extends NodeFactory<NSGDatum> {

		
		@Override
		public final NSGDatum invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// All three arguments are ignored; every call returns the same shared instance.
			return PsgDatumNone_c.singleton;
		}

		@Override
		public final AppTypeRep getType() {
			// A function of zero parameters whose result is SGDatum.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {
			}), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGDatum"));
		}

		@Override
		public final String toString() { return "silver:compiler:extension:scopegraphs:sgDatumNone_c"; }
	}
}
