/*
 * Represents an aspect right-hand-side element written as a bare name, holding one Name child that
 * may stay unevaluated until first demanded. Attribute definitions live in static Lazy tables
 * shared by every instance; initProductionAttributeDefinitions fills them, and the instance
 * getters only index into them. Decoration forwards to a PaspectRHSElemFull built from the child
 * name and the two locals rType and shared, so attributes not defined here come from that forward.
 * Only unparse is defined directly, by reading the child's unparse. A Prodleton rebuilds nodes
 * reflectively from an AST or from raw children, and a Factory builds them from an origin context.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PerrorType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PaspectRHSElemId extends NAspectRHSElem {
	public static final int i_id = 0;
	public static final String[] childNames = {"id"};
	public static final String[] childTypes = {"silver:compiler:definition:core:Name"};
	/**
	 * The local tables below are all sized by this count and indexed by the Init keys for rType
	 * and shared.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_aspectRHSElemId;
	/**
	 * Holds local attribute names by key, read back through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[PaspectRHSElemId.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAspectRHSElem.num_syn_attrs];
	/**
	 * Has one row per child; the single row is sized to Name's inherited-attribute count in the
	 * static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PaspectRHSElemId.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PaspectRHSElemId.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PaspectRHSElemId.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PaspectRHSElemId.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAspectRHSElem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PaspectRHSElemId.num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[PaspectRHSElemId.num_local_attrs];

	/**
	 * Holds either a pending thunk or the demanded NName; getChild_id overwrites it with the
	 * demanded value.
	 */
	private Object child_id;

	public PaspectRHSElemId(final NOriginInfo origin, final boolean isUnique, final Object c_id) {
		super(origin, isUnique);
		this.child_id = c_id;
	}

	public PaspectRHSElemId(final NOriginInfo origin, final Object c_id) {
		this(origin, false, c_id);
	}

	public PaspectRHSElemId(final boolean isUnique, final Object c_id) {
		this(null, isUnique, c_id);
	}

	public PaspectRHSElemId(final Object c_id) {
		this(null, c_id);
	}

	public final NName getChild_id() {
		final NName result = (NName) (Util.demand(this.child_id));
		// Caching the demanded value means later calls skip evaluation; getChildLazy and
		// updateOriginInfo then see the NName itself rather than the thunk.
		this.child_id = result;
		return result;
	}

	@Override
	public final PaspectRHSElemId updateAnnos(final Object[] annos) {
		// Asserts that annotation updates only happen on non-unique nodes.
		assert (!this.isUnique);
		if (annos == null)
		{
			return this;
		}
		// The production declares no annotations, so only an empty array is accepted; the copy
		// keeps origin and lazy child but takes the constructor's default isUnique of false.
		assert (annos.length == 0);
		return new PaspectRHSElemId(this.origin, this.child_id);
	}

	public String getNameOfChild(int index) {
		switch (index) {
		case 0:
			return "id";
		default:
			break;
		}
		return null;
	}

	public boolean isChildDecorable(int index) {
		switch (index) {
		case 0:
			return true;
		default:
			break;
		}
		return false;
	}

	public Object getChild(int index) {
		switch (index) {
		case 0:
			return this.getChild_id();
		default:
			break;
		}
		return null;
	}

	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return this.child_id;
		default:
			break;
		}
		return null;

	}

	/**
	 * Child 0 is decorated at the forward, not here, so its decoration site reads the forward's
	 * decorated children.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		case 0:
			return new Lazy() {
				@Override
				public Object eval(final DecoratedNode context) {


					// The Name wrapper is the second argument of the forward production, so the
					// index is i_id + 1 = 1.
					return context.forward().childDecorated(i_id + 1);

				}
			};
		default:
			break;
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(int index) {
		return this.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return this.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return this.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {


		// Rebuilds the node with the same origin and the child's undecorated lazy value, so the
		// child is not forced here.
		return new silver.compiler.definition.core.PaspectRHSElemId(this.origin, context.childUndecoratedLazy(0));




	}

	@Override
	public boolean hasForward() {
		return true;
	}

	public Node evalForward(final DecoratedNode context) {


		// The forward gets a fresh construction origin and the flag true; its first and third
		// arguments are the shared and rType locals, passed lazily, and its second is the deferred
		// wrapped name. duplicateForForwarding then records this node as the redex along with a
		// source position string.
		return (Node) new silver.compiler.definition.core.PaspectRHSElemFull(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), true, context.localAsIsLazy(Init.silver_compiler_definition_core_shared__ON__silver_compiler_definition_core_aspectRHSElemId), new Thunk(
			new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					// Wraps this node's own decoration of the child, so the forward reuses it
					// rather than decorating the name again; the thunk delays this until the
					// forward demands it.
					return new silver.compiler.definition.core.NName.DecorationSiteWrapper(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), context.childDecorated(0));
				}
			}
		), context.localAsIsLazy(Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectRHSElemId)).duplicateForForwarding(context.getNode(), "AspectDcl.sv:264:14");




	}

	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return this.localIsForward[key];
	}

	public boolean isLocalDecorable(int key) {
		return this.localDecorable[key];
	}

	public Lazy getLocal(int key) {
		return this.localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return this.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:aspectRHSElemId";
	}

	@Override
	public NAspectRHSElem duplicate(final Node redex, final ConsCell notes) {
		// With a redex, the origin records both this node and the redex; without one, it records
		// only this node.
		final NOriginInfo new_origin = (redex != null)
			? (new PoriginAndRedexOriginInfo(this, redex, notes, true, notes, OriginsUtil.SET_AT_NEW_OIT))
			: (new PoriginOriginInfo(this, true, notes, OriginsUtil.SET_AT_NEW_OIT));
		// The child is copied with a null redex, so only this top node records the redex;
		// getChild_id forces the child first.
		return new PaspectRHSElemId(new_origin, this.isUnique, this.getChild_id().duplicate(null, notes));
	}

	@Override
	public NAspectRHSElem updateOriginInfo(final NOriginInfo oi) {
		// Passes child_id through as stored, so a still-pending child is not evaluated.
		return new PaspectRHSElemId(oi, this.isUnique, this.child_id);
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
	}

	static void initProductionAttributeDefinitions() {
		// Synthesized attribute: silver:langutil:unparse

		silver.compiler.definition.core.PaspectRHSElemId.synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AspectRHSElem] = new Lazy() {
			// Unparse text is exactly the child Name's unparse, with nothing added.
			public final Object eval(final DecoratedNode context) {


				OriginContext originCtx = context.originCtx;
				return context.childDecorated(silver.compiler.definition.core.PaspectRHSElemId.i_id).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"),
						258, 2, 258, 27, 9575, 9600);
			}
		};
		// Local attribute: silver:compiler:definition:core:rType

		silver.compiler.definition.core.PaspectRHSElemId.localAttributes[Init.silver_compiler_definition_core_rType__ON__silver_compiler_definition_core_aspectRHSElemId] = new Lazy() {
			public final Object eval(final DecoratedNode context) {


				OriginContext originCtx = context.originCtx;
				// When Pnull reports the inherited realSignature empty, rType is an error type.
				// Otherwise the head element is decorated with no inherited attributes and its
				// elementDclType is copied out. For example, a signature whose head element has
				// type Integer gives rType Integer.
				return ((Boolean) Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem)))
					? (NType) ((new PerrorType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false)))
					: (NType) ((new OriginContext(context.getNode(), null).attrAccessCopy((NType) (((Decorable) (Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementDclType__ON__silver_compiler_definition_env_NamedSignatureElement)))));

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"),
						261, 2, 261, 98, 9655, 9751);
			}
		};
		// Local attribute: silver:compiler:definition:core:shared

		silver.compiler.definition.core.PaspectRHSElemId.localAttributes[Init.silver_compiler_definition_core_shared__ON__silver_compiler_definition_core_aspectRHSElemId] = new Lazy() {
			public final Object eval(final DecoratedNode context) {


				OriginContext originCtx = context.originCtx;
				// The && short-circuits, so Phead is never applied to an empty signature. The
				// result is true only when the signature is non-empty and its head element's
				// elementShared is true.
				return ((!((Boolean) Pnull.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem))))
					&& ((Boolean) (((Decorable) (Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(Init.silver_compiler_definition_core_realSignature__ON__silver_compiler_definition_core_AspectRHSElem))))).decorate(context, (Lazy[]) null, (Lazy) null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement))));

			}

			@Override
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("../grammars/silver/compiler/definition/core/AspectDcl.sv"),
						262, 2, 262, 99, 9754, 9851);
			}
		};

	}

	public static final RTTIManager.Prodleton<PaspectRHSElemId> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PaspectRHSElemId> {
		@Override
		public PaspectRHSElemId reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification checks in order that the requested type unifies with AspectRHSElem, that
			// exactly one child AST is given, and that no annotations are present. Each failure
			// throws a SilverError describing the mismatch.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:aspectRHSElemId AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemId expected 1 child(ren), but got " + childASTs.length + '.');
			}
			final String[] expectedAnnotationNames = {
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:core:aspectRHSElemId expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}
			Object c_id = null;
			// A failure while reifying the Name child is rethrown with the production and child
			// name attached, so the trace points at this child.
			try {
				c_id = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:core:aspectRHSElemId", "id", 1, 0, e);
			}
			// Marks the origin as coming from reification of origAST, with the rules passed along.
			return new silver.compiler.definition.core.PaspectRHSElemId(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_id);
		}

		@Override
		public PaspectRHSElemId constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read and annos is ignored; the node gets a null origin and
			// isUnique false through the constructor chain.
			int counter = 0;
			Object c_id = children[counter];
			counter++;
			counter = 0;
			return new silver.compiler.definition.core.PaspectRHSElemId(c_id);
		}

		public String getName() {
			return "silver:compiler:definition:core:aspectRHSElemId";
		}

		public RTTIManager.Nonterminalton<NAspectRHSElem> getNonterminalton() {
			return NAspectRHSElem.nonterminalton;
		}

		public String getTypeUnparse() {
			return "(silver:compiler:definition:core:AspectRHSElem ::= silver:compiler:definition:core:Name)";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return PaspectRHSElemId.occurs_inh;
		}

		public String[] getChildNames() {
			return PaspectRHSElemId.childNames;
		}

		public String[] getChildTypes() {
			return PaspectRHSElemId.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PaspectRHSElemId.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PaspectRHSElemId> getProdleton() { return prodleton; }

	public static final NodeFactory<NAspectRHSElem> factory = new Factory();

	public static final class Factory extends NodeFactory<NAspectRHSElem> {
		public final NAspectRHSElem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Creates a new construction origin from the caller's context and stores children[0]
			// unevaluated, as a non-unique node.
			return new PaspectRHSElemId(originCtx.makeNewConstructionOrigin(true), false, children[0]);
		}

		public final AppTypeRep getType() {
			// Describes a one-argument function type from Name to AspectRHSElem, with no named
			// parameters.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Name")), new BaseTypeRep("silver:compiler:definition:core:AspectRHSElem"));
		}

		public final String toString() {
			return "silver:compiler:definition:core:aspectRHSElemId";
		}
	}
}
